/*
 * Declares one abstract method per fragment type whose injection is wired up. Each method's name,
 * capitalised, matches a FragmentModule_ class in this package that binds that fragment's
 * subcomponent Builder as its AndroidInjector.Factory; for example, mMatchFramentInjector pairs
 * with FragmentModule_MMatchFramentInjector. A new fragment therefore needs both a method here and
 * its companion class.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.fragment.CompetitionFragment;
import com.obrivex.www.taiji.ui.fragment.DownLoadMusicFragment;
import com.obrivex.www.taiji.ui.fragment.LadderFragment;
import com.obrivex.www.taiji.ui.fragment.LadderInfoFragment;
import com.obrivex.www.taiji.ui.fragment.MatchBoardFragment;
import com.obrivex.www.taiji.ui.fragment.MatchFragment;
import com.obrivex.www.taiji.ui.fragment.MediaPartnersFragment;
import com.obrivex.www.taiji.ui.fragment.MineFragment;
import com.obrivex.www.taiji.ui.fragment.MoreMatchVideoFragment;
import com.obrivex.www.taiji.ui.fragment.NetCompetitionFragment;
import com.obrivex.www.taiji.ui.fragment.NetMusicFragment;
import com.obrivex.www.taiji.ui.fragment.OrderFragment;
import com.obrivex.www.taiji.ui.fragment.PlayControlFragment;
import com.obrivex.www.taiji.ui.fragment.SellerOrderFragment;
import com.obrivex.www.taiji.ui.fragment.TaijiMapFragment;
import com.obrivex.www.taiji.ui.fragment.VipVideoFragment;

/**
 * Holds no state and only abstract methods, so it is never instantiated.
 */
public  abstract class FragmentModule {

    //一场订单
    abstract OrderFragment OrderFragmentInjector();
    //个人
    abstract MineFragment mineFragmentInjector();
    //我的客户订单
    abstract SellerOrderFragment sellerOrderFragmentInjector();
    //太极地图 map
    abstract TaijiMapFragment taijiMapFragmentInjector();
    //比赛
    abstract MatchFragment mMatchFramentInjector();
    //播控
    abstract PlayControlFragment  mPlayControlFragmentInjector();
    //排行
    abstract MatchBoardFragment mMatchBoardFragmentInjector();
    //战队天梯
    abstract LadderFragment mLadderFragmentInjector();
    //战队天梯
    abstract LadderInfoFragment mLadderInfoFragmentInjector();
    /**
     * CompetitionFragment's factory binding lives in FragmentModule_MCompetitionFragmentInjector.
     */
    abstract CompetitionFragment mCompetitionFragmentInjector();
    /**
     * Paired with FragmentModule_MDownLoadMusicFragmentInjector, which supplies the
     * DownLoadMusicFragment subcomponent Builder.
     */
    abstract DownLoadMusicFragment mDownLoadMusicFragmentInjector();
    //更多比赛
    abstract MoreMatchVideoFragment mMoreMatchVideoFragmentInjector();
    //电竞挑战
    abstract NetCompetitionFragment mNetCompetitionFragmentInjector();
    //我的音乐库
    abstract NetMusicFragment mNetMusicFragmentInjector();
    //我的媒体合作
    abstract MediaPartnersFragment mMediaPartnersFragmentInjector();
    /**
     * The name starts lowercase, but its companion class is still
     * FragmentModule_VipVideoFragmentInjector.
     */
    abstract VipVideoFragment vipVideoFragmentInjector();
}
