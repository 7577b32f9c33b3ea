/*
 * Two callbacks: one receives a boolean reward flag, the other reports dismissal.
 */
package com.teltavo.smarty.jacket.editor.callbacks;

public interface RewardAdCallback {

    void onRewardEarned(boolean isEarned);

    void onDismissRewardAd();
}
