/*
 * Supplies RemoteErrorParser objects to Dagger. create() hands back one shared factory that the
 * nested holder class builds on first use, while get() and newInstance() construct a new parser on
 * every call.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.common;

import dagger.internal.Factory;

public final class RemoteErrorParser_Factory implements Factory<RemoteErrorParser> {
  public static RemoteErrorParser_Factory create() {
    return RemoteErrorParser_Factory.InstanceHolder.INSTANCE;
  }

  public static RemoteErrorParser newInstance() {
    return new RemoteErrorParser();
  }

  @Override
  public RemoteErrorParser get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    private static final RemoteErrorParser_Factory INSTANCE = new RemoteErrorParser_Factory();

    private InstanceHolder() {
    }
  }
}
