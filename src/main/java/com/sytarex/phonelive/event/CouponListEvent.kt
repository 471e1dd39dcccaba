package com.sytarex.phonelive.event

import com.sytarex.phonelive.moudel.mine.bean.CouponPackage

/**
 * 传递优惠券信息
 */
class CouponListEvent(var list:List<CouponPackage>)
