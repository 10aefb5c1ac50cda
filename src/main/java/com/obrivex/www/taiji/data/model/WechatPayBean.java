package com.obrivex.www.taiji.data.model;

public class WechatPayBean {
}
