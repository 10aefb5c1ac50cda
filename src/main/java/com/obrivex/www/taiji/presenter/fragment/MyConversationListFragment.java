/*
 * Subclasses the imkit conversation list fragment, adding only a private tag field.
 */
package com.obrivex.www.taiji.presenter.fragment;

import io.rong.imkit.fragment.ConversationListFragment;

public class MyConversationListFragment extends ConversationListFragment {
    private String tag = "MyCoversationList";
}
