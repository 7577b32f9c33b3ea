/*
 * Subclasses the AndroidX FileProvider without adding or overriding any behavior.
 */
package com.teltavo.smarty.jacket.editor.provider;

import androidx.core.content.FileProvider;

public class Provider extends FileProvider {
}
