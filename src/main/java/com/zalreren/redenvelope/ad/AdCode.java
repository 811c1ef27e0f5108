/*
 * Holds the ad placement ids as strings, grouped by screen and by kind: plain placements, return
 * interstitials (_Screen), banners (_banner), task placements (_task), task banners and task
 * return interstitials. The fields are public, static and not final, so any code can reassign
 * them. Two static methods return fixed literals that no field holds.
 */
package com.zalreren.redenvelope.ad;

public class AdCode {
    //ID、常量
    public static String onlineRedEnvelope = "946162604";//在线红包
    public static String getluckyAngPow = "946162597";//拆开红包
    public static String redEnvelopeRain = "946162727";//红包雨
    public static String sendluckySpin = "946162775";//发送幸运转盘
    public static String watchTheVideoTask = "946162786";//观看视频任务
    public static String signIn = "946162736";//签到
    public static String turnRedEnvelope = "946162753";//玩转(拆)红包
    /**
     * Holds the same string as sendluckySpin, so both names resolve to one placement.
     */
    public static String luckySpin = "946162775";//转转赚钱
    public static String withdraw = "946162949";//提现

    public static String Online_Screen = "946176327";//返回插屏：在线红包（任务）
    public static String luckyAngPow_Screen = "946175928";//返回插屏：拆开红包（任务）
    /**
     * Buddy_Screen further down holds this same value.
     */
    public static String Video_Screen = "946176347";//返回插屏：视频任务
    public static String Redrain_Screen = "946176332";//返回插屏：红包雨（任务）

    public static String Online_banner = "946162695";//Banner：在线红包
    public static String Redrain_banner = "946162723";//Banner：红包雨
    public static String Video_banner = "946162793";//Banner：视频任务
    public static String TurnRed_banner_1 = "946162747";//Banner1：玩转红包
    public static String TurnRed_banner_2 = "946162762";//Banner2：玩转红包
    public static String luckySpin_banner_1 = "946162781";//Banner1：幸运转盘
    public static String luckySpin_banner_2 = "946162783";//Banner2：幸运转盘

    public static String Online_task = "946162819";//任务：在线红包
    public static String luckyAngPow_task = "946162939";//任务：拆开红包
    public static String luckySpin_task = "946162862";//任务：幸运转盘
    public static String Video_task = "946162893";//任务：视频任务
    public static String SignIn_task = "946162910";//任务：签到
    public static String TurnRed_task = "946162928";//任务：玩转红包
    /**
     * The task-screen list has no return interstitial for luckyAngPow or luckySpin in this banner
     * group, but the _task_Screen group below does cover all seven tasks.
     */
    public static String Redrain_task = "946162944";//任务：红包雨

    public static String Online_task_banner = "946162830";//任务Banner：在线红包
    public static String luckyAngPow_task_banner = "946162941";//任务Banner：拆开红包
    public static String luckySpin_task_banner = "946162876";//任务Banner：幸运转盘
    public static String Video_task_banner = "946162895";//任务Banner：视频任务
    public static String SignIn_task_banner = "946162914";//任务Banner：签到
    public static String TurnRed_task_banner = "946162930";//任务Banner：玩转红包
    public static String Redrain_task_banner = "946162945";//任务Banner：红包雨

    public static String Online_task_Screen = "946176355";//返回任务插屏：在线红包
    public static String luckyAngPow_task_Screen = "946176382";//返回任务插屏：拆开红包
    public static String luckySpin_task_Screen = "946176365";//返回任务插屏：幸运转盘
    public static String Video_task_Screen = "946176369";//返回任务插屏：视频任务

    public static String SignIn_task_Screen = "946176371";//返回任务插屏：签到
    public static String TurnRed_task_Screen = "946176375";//返回任务插屏：玩转红包
    public static String Redrain_task_Screen = "946176386";//返回任务插屏：红包雨

    /**
     * Same value as Redrain_banner, so both names point at one banner placement.
     */
    public static String Redrain_banner2 = "946162723";//Banner：红包雨
    public static String Buddy_Screen = "946176347";//马上插屏
    public static String Buddy_banner = "946189697";//马上Banner
    public static String signIn_banner = "946187326";//Banner：签到


    /**
     * Returns a constant string and not a field, so it cannot be changed at run time the way the
     * placement ids can.
     */
    public static String getAdAppId() {
        return "YOUR_AD_APP_ID";
    }

    /**
     * The splash id is also a fixed literal kept out of the field list above.
     */
    public static String getSplashId() {
        return "887482209";
    }


}
