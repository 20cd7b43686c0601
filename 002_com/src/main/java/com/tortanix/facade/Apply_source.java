/*
 * Names the channels an application can arrive through; MerchantServer.getJson sends the chosen
 * constant as apply_source.
 */
package com.tortanix.facade;

public enum Apply_source {

    Network_web // 网络-Web
    ,
    Network_android // 网络-Android
    ,
    Network_ios // 网络-Ios
    ,
    Network_wp // 网络-window phone
    ,
    Counter_application // 柜台申请
    ,
    salesman_application// 业务员申请
    ,
    Other, // 其他

}
