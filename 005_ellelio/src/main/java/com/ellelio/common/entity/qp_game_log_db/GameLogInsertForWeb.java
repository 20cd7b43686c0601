/*
 * Gathers the arguments for inserting one web game log record; each field is named with an arg_
 * prefix except game_type_id. The sixteen-argument constructor takes the identity, game, money,
 * channel and hand-card values. It then supplies fixed defaults for partner name, operator and
 * remark, and stamps both begin and end time with the current clock. Fields that constructor does
 * not take stay at Java defaults: site id, offline flag, tax, get_num, task, table, robot flag and
 * multiple are 0 until a setter changes them. The no-argument constructor applies none of these
 * defaults. toString lists every field for logging.
 */
package com.ellelio.common.entity.qp_game_log_db;

import java.sql.Timestamp;

/**
 * Description: 网页游戏日志记录插入对象
 */

public class GameLogInsertForWeb {

       private long arg_userid;                         // 用户ID
       private String arg_username;                     // 用户登录名

       private String arg_nickname;                     // 用户昵称
       /**
        * Not a constructor parameter, so with the sixteen-argument constructor the site id stays 0
        * unless setArg_siteid is called.
        */
       private int arg_siteid;                          // 用户站点ID
       private int arg_gameid;                          // 游戏ID
       private int arg_serverid;                        // 房间ID
       private int arg_logintype;                       // 登录类型
       /**
        * The money totals use long, so amounts above the int limit of 2147483647 still fit.
        */
       private long arg_winmoney;                       // 赢数
       private long arg_losemoney;                      // 输数
       private long arg_gamecoin;                       // 游戏币总数
       private String arg_gamenum;                      // 游戏编号
       private int arg_ifoffline;                       // 是否掉线
       /**
        * Both times are java.sql.Timestamp objects held by reference. The getters return them as
        * stored, so mutating a returned value changes this object.
        */
       private Timestamp arg_gamebegin;                 // 游戏开始时间

       private Timestamp arg_gameend;                   // 游戏结束时间
       private String arg_partnername;                  // 联运商标签
       /**
        * Unlike the money fields, tax and get_num are int. A long narrowed to pass through these
        * setters wraps when it is above 2147483647; for example, 2147483648 becomes -2147483648.
        */
       private int arg_taxnum;                          // 税收
       private int arg_getnum;                          // 抽水
       private int arg_taskid;                          // 任务ID
       private int arg_tablenum;                        // 桌子号
       private int arg_ifrobot;                         // 是否机器人
       private int arg_gamemultiple;                    // 游戏倍数
       private String arg_channelinfo;                  // 渠道信息
       private String arg_gamename;                     // 游戏名称

       private String arg_servername;                   // 房间名称
       private int game_type_id;                        // 游戏类型ID
       private int arg_sourceid;                        // 渠道ID
       private String arg_operator;                     // 操作者
       private String arg_remark;                       // 备注
       private String arg_handcard;                     // 手牌数据


    public long getArg_userid() {
        return arg_userid;
    }

    public void setArg_userid(long arg_userid) {
        this.arg_userid = arg_userid;
    }

    public String getArg_username() {
        return arg_username;
    }

    public void setArg_username(String arg_username) {
        this.arg_username = arg_username;
    }

    public String getArg_nickname() {
        return arg_nickname;
    }

    public void setArg_nickname(String arg_nickname) {
        this.arg_nickname = arg_nickname;
    }

    public int getArg_siteid() {
        return arg_siteid;
    }

    public void setArg_siteid(int arg_siteid) {
        this.arg_siteid = arg_siteid;
    }

    public int getArg_gameid() {
        return arg_gameid;
    }

    public void setArg_gameid(int arg_gameid) {
        this.arg_gameid = arg_gameid;
    }

    public int getArg_serverid() {
        return arg_serverid;
    }

    public void setArg_serverid(int arg_serverid) {
        this.arg_serverid = arg_serverid;
    }

    public int getArg_logintype() {
        return arg_logintype;
    }

    public void setArg_logintype(int arg_logintype) {
        this.arg_logintype = arg_logintype;
    }

    public long getArg_winmoney() {
        return arg_winmoney;
    }

    public void setArg_winmoney(long arg_winmoney) {
        this.arg_winmoney = arg_winmoney;
    }

    public long getArg_losemoney() {
        return arg_losemoney;
    }

    public void setArg_losemoney(long arg_losemoney) {
        this.arg_losemoney = arg_losemoney;
    }

    public long getArg_gamecoin() {
        return arg_gamecoin;
    }

    public void setArg_gamecoin(long arg_gamecoin) {
        this.arg_gamecoin = arg_gamecoin;
    }

    public String getArg_gamenum() {
        return arg_gamenum;
    }

    public void setArg_gamenum(String arg_gamenum) {
        this.arg_gamenum = arg_gamenum;
    }

    public int getArg_ifoffline() {
        return arg_ifoffline;
    }

    public void setArg_ifoffline(int arg_ifoffline) {
        this.arg_ifoffline = arg_ifoffline;
    }

    public Timestamp getArg_gamebegin() {
        return arg_gamebegin;
    }

    public void setArg_gamebegin(Timestamp arg_gamebegin) {
        this.arg_gamebegin = arg_gamebegin;
    }

    public Timestamp getArg_gameend() {
        return arg_gameend;
    }

    public void setArg_gameend(Timestamp arg_gameend) {
        this.arg_gameend = arg_gameend;
    }

    public String getArg_partnername() {
        return arg_partnername;
    }

    public void setArg_partnername(String arg_partnername) {
        this.arg_partnername = arg_partnername;
    }

    public int getArg_taxnum() {
        return arg_taxnum;
    }

    public void setArg_taxnum(int arg_taxnum) {
        this.arg_taxnum = arg_taxnum;
    }

    public int getArg_getnum() {
        return arg_getnum;
    }

    public void setArg_getnum(int arg_getnum) {
        this.arg_getnum = arg_getnum;
    }

    public int getArg_taskid() {
        return arg_taskid;
    }

    public void setArg_taskid(int arg_taskid) {
        this.arg_taskid = arg_taskid;
    }

    public int getArg_tablenum() {
        return arg_tablenum;
    }

    public void setArg_tablenum(int arg_tablenum) {
        this.arg_tablenum = arg_tablenum;
    }

    public int getArg_ifrobot() {
        return arg_ifrobot;
    }

    public void setArg_ifrobot(int arg_ifrobot) {
        this.arg_ifrobot = arg_ifrobot;
    }

    public int getArg_gamemultiple() {
        return arg_gamemultiple;
    }

    public void setArg_gamemultiple(int arg_gamemultiple) {
        this.arg_gamemultiple = arg_gamemultiple;
    }

    public String getArg_channelinfo() {
        return arg_channelinfo;
    }

    public void setArg_channelinfo(String arg_channelinfo) {
        this.arg_channelinfo = arg_channelinfo;
    }

    public String getArg_gamename() {
        return arg_gamename;
    }

    public void setArg_gamename(String arg_gamename) {
        this.arg_gamename = arg_gamename;
    }

    public String getArg_servername() {
        return arg_servername;
    }

    public void setArg_servername(String arg_servername) {
        this.arg_servername = arg_servername;
    }

    public int getGame_type_id() {
        return game_type_id;
    }

    public void setGame_type_id(int game_type_id) {
        this.game_type_id = game_type_id;
    }

    public int getArg_sourceid() {
        return arg_sourceid;
    }

    public void setArg_sourceid(int arg_sourceid) {
        this.arg_sourceid = arg_sourceid;
    }

    public String getArg_operator() {
        return arg_operator;
    }

    public void setArg_operator(String arg_operator) {
        this.arg_operator = arg_operator;
    }

    public String getArg_remark() {
        return arg_remark;
    }

    public void setArg_remark(String arg_remark) {
        this.arg_remark = arg_remark;
    }

    public String getArg_handcard() {
        return arg_handcard;
    }

    public void setArg_handcard(String arg_handcard) {
        this.arg_handcard = arg_handcard;
    }


    /**
     * Sets nothing beyond Java defaults. Numbers are 0, and partner name, operator, remark and
     * both times are null, unlike with the other constructor.
     */
    public GameLogInsertForWeb() {
        super();
    }

    /**
     * The argument order skips the site id between nickname and game id, and several neighbouring
     * arguments share a type, so positional mix-ups compile silently. For example, swapping
     * arg_gameid and arg_serverid still type-checks.
     */
    public GameLogInsertForWeb(long arg_userid, String arg_username, String arg_nickname, int arg_gameid, int arg_serverid, int arg_logintype, long arg_winmoney, long arg_losemoney, long arg_gamecoin, String arg_gamenum, String arg_channelinfo, String arg_gamename, String arg_servername, int game_type_id, int arg_sourceid, String arg_handcard) {
        this.arg_userid = arg_userid;
        this.arg_username = arg_username;
        this.arg_nickname = arg_nickname;
        this.arg_gameid = arg_gameid;
        this.arg_serverid = arg_serverid;
        this.arg_logintype = arg_logintype;
        this.arg_winmoney = arg_winmoney;
        this.arg_losemoney = arg_losemoney;
        this.arg_gamecoin = arg_gamecoin;
        this.arg_gamenum = arg_gamenum;
        this.arg_channelinfo = arg_channelinfo;
        this.arg_gamename = arg_gamename;
        this.arg_servername = arg_servername;
        this.game_type_id = game_type_id;
        this.arg_sourceid = arg_sourceid;
        this.arg_handcard = arg_handcard;

        // 其余数据做一下默认设置
        this.arg_partnername = "";
        // The same operator and remark text goes into every object built this way. A caller that
        // needs other values must call the setters afterwards.
        this.arg_operator = "game";
        this.arg_remark = "游戏输赢";
        // Each of these two lines reads the clock separately, so begin and end can differ if the
        // clock ticks between them; readings of 1000 and then 1001 give begin 1000 and end 1001.
        // Both mark when this object was built, not times passed in by the caller.
        this.arg_gamebegin = new Timestamp(System.currentTimeMillis());
        this.arg_gameend =  new Timestamp(System.currentTimeMillis());
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null String prints as 'null'. Numbers
        // and timestamps print bare, and a null timestamp prints as null.
        return "GameLogInsertForWeb{" +
                "arg_userid=" + arg_userid +
                ", arg_username='" + arg_username + '\'' +
                ", arg_nickname='" + arg_nickname + '\'' +
                ", arg_siteid=" + arg_siteid +
                ", arg_gameid=" + arg_gameid +
                ", arg_serverid=" + arg_serverid +
                ", arg_logintype=" + arg_logintype +
                ", arg_winmoney=" + arg_winmoney +
                ", arg_losemoney=" + arg_losemoney +
                ", arg_gamecoin=" + arg_gamecoin +
                ", arg_gamenum='" + arg_gamenum + '\'' +
                ", arg_ifoffline=" + arg_ifoffline +
                ", arg_gamebegin=" + arg_gamebegin +
                ", arg_gameend=" + arg_gameend +
                ", arg_partnername='" + arg_partnername + '\'' +
                ", arg_taxnum=" + arg_taxnum +
                ", arg_getnum=" + arg_getnum +
                ", arg_taskid=" + arg_taskid +
                ", arg_tablenum=" + arg_tablenum +
                ", arg_ifrobot=" + arg_ifrobot +
                ", arg_gamemultiple=" + arg_gamemultiple +
                ", arg_channelinfo='" + arg_channelinfo + '\'' +
                ", arg_gamename='" + arg_gamename + '\'' +
                ", arg_servername='" + arg_servername + '\'' +
                ", game_type_id=" + game_type_id +
                ", arg_sourceid=" + arg_sourceid +
                ", arg_operator='" + arg_operator + '\'' +
                ", arg_remark='" + arg_remark + '\'' +
                ", arg_handcard='" + arg_handcard + '\'' +
                '}';
    }
}
