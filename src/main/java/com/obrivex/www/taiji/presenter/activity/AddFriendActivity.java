/*
 * Screen that shows one user looked up by id and offers either adding that user or opening a
 * private chat. onCreate reads the target id and a User from the launching Intent and asks UserDao
 * to fetch the target. The fetched user and the search result reach the view through two
 * callbacks. A non-null search result replaces currentUser with the result's user info.
 * checkFriendStatus then hides the add button when that user is the logged-in one and otherwise
 * queries FriendDao. Click handlers read currentUser, so they act on whichever user was set last.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.common.ApiResult;
import com.obrivex.www.taiji.data.model.FriendDB;
import com.obrivex.www.taiji.data.model.SearchFriendOrGroup;
import com.obrivex.www.taiji.data.model.User;
import com.obrivex.www.taiji.data.model.dao.FriendDao;
import com.obrivex.www.taiji.data.model.dao.UserDao;
import com.obrivex.www.taiji.presenter.base.BasePresenter;
import com.obrivex.www.taiji.view.AddFriendView;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

/**
 * 添加好友
 */
public class AddFriendActivity extends BasePresenter<AddFriendView>
{
    private FriendDao          friendDao;
    private User               currentUser;
    private UserDao            userDao;

    /**
     * Puts tjID under "mTargetId" and user under "user", the same keys onCreate reads back.
     */
    public static void start(User user, Context context, String tjID)
    {
        Intent starter = new Intent(context, AddFriendActivity.class);
        starter.putExtra("mTargetId", tjID);
        starter.putExtra("user", user);
        context.startActivity(starter);
    }

    @Override
    public Class<AddFriendView> getViewClass()
    {
        return AddFriendView.class;
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // Stores the newer intent so later getIntent calls return it. onCreate does not run again,
        // so the target already on screen stays.
        setIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        userDao = new UserDao(this);
        friendDao = new FriendDao(this);
        currentUser = getIntent().getParcelableExtra("user");
        String mTargetId = getIntent().getStringExtra("mTargetId");
        view.setTargetId(mTargetId);
        // UserDao reports the user through onUserFetched, and the emitted ApiResult goes to
        // onSearchResult. Errors go to ErrorConsumer's handleError.
        userDao.getUserFromNetByID(mTargetId, this::onUserFetched)
                .compose(composeTransformer())
                .subscribe(this::onSearchResult, ErrorConsumer::handleError);
    }

    private void onUserFetched(Object data)
    {
        // Casts the callback data to User with no type check.
        view.showUser((User) data);
    }

    private void onSearchResult(ApiResult result) throws Exception
    {
        if (result.getData() != null)
        {
            view.showSearchResult(((SearchFriendOrGroup) result.getData()));
            // From here on, both buttons use the searched user instead of the one passed in the
            // intent.
            currentUser = ((SearchFriendOrGroup) result.getData()).getUserInfoPo();
            checkFriendStatus();
        }
    }

    @Override
    protected void onViewClick(View view)
    {
        switch (view.getId())
        {
            case R.id.bt_add:
            {
                // The button tag "0" routes to the remark screen to add a friend, and any other
                // tag opens a private chat. The button must carry a tag before it is clicked.
                if (view.getTag().equals("0"))
                {
                    SetFriendRemarkActivity.start(currentUser, this);
                } else
                {
                    // The chat target id is the user's tjd turned into a string by appending an
                    // empty string, and the chat title is empty.
                    RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, currentUser.getTjd() + "", "");
                }
                break;
            }
            case R.id.bt_send_message:
            {
                // Unlike the add button's chat branch, this one passes the nickname as the
                // conversation title.
                RongIM.getInstance().startConversation(AddFriendActivity.this, Conversation.ConversationType.PRIVATE,
                        currentUser.getTjd() + "", currentUser.getNickName());
                break;
            }
        }
    }

    private void checkFriendStatus()
    {
        //如果是当前登录的用户
        if (currentUser.getTjd() == BaseApp.getInstance().getCurrentUser().getTjd())
        {
            // A user viewing their own profile gets no add button.
            view.hideAddButton();
        } else
        {
            // The local friend lookup is subscribed directly, without composeTransformer, and its
            // errors are only printed.
            friendDao.queryFriendById(currentUser.getTjd()).subscribe(AddFriendActivity::onFriendLoaded, AddFriendActivity::onQueryError);
        }
    }

    private static void onQueryError(Throwable throwable) throws Exception
    {
        throwable.printStackTrace();
    }

    private static void onFriendLoaded(FriendDB friendDB) throws Exception
    {
    }

    @Override
    public void onPresenterDestroy()
    {
    }
}
