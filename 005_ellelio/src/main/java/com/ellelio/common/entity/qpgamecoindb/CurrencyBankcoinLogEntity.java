/*
 * Serializable log entry for one balance change: user, club and site ids, game and server ids, a
 * source_id code, the game-coin values before and after, the count before, the change amount, and
 * time, operator and remark. It is built either empty and filled through setters, or through the
 * ten-argument constructor. That constructor sets everything except record_id, club_id,
 * original_number and create_time, which stay null until set separately. Constants give sign
 * markers and fixed source codes.
 */
package com.ellelio.common.entity.qpgamecoindb;

import java.io.Serializable;
import java.sql.Timestamp;

public class CurrencyBankcoinLogEntity implements Serializable {

    private static final long serialVersionUID = 5750375317735791630L;

    /**
     * TYPE_ADD and TYPE_SUBTRACT are +1 and -1 sign markers. The same numbers 204 and 207 also
     * appear as source codes in CurrencyExchangeLogEntity and CurrencyGamecoinLogEntity, where
     * they carry other comments, so a source code is read against the log class it sits in.
     */
    public static final int TYPE_ADD = 1;
    public static final int TYPE_SUBTRACT = -1;
    public static final int source_id_207 = 207;
    public static final int source_id_204 = 204;
    public static final int source_id_208 = 208;
    //代开 <!-- 红利码带开 -->
    public static final int source_id_20190509=20190509;

    /**
     * 游戏详单id
     **/
    private Integer record_id;
    /**
     * 玩家ID
     **/
    private Integer user_id;
    /**
     * 俱乐部id
     **/
    private Integer club_id;
    /**
     * 运营中心id
     **/
    private Integer site_id;
    /**
     * 游戏类型，-1代表活动相关
     **/
    private Integer game_id;
    /**
     * 游戏房间id
     **/
    private Integer server_id;
    /**
     * 引起变动源头类型，-1代表管理员调分
     **/
    private Integer source_id;
    /**
     * 变动前金币
     **/
    private Long original_gamecoin;
    /**
     * 操作后金币
     **/
    private Long operat_gamecoin;
    /**
     * 变动前数量
     **/
    private Long original_number;
    /**
     * 变动数量
     **/
    private Long op_number;
    /**
     * 发生时间
     **/
    private Timestamp create_time;
    /**
     * 操作人
     **/
    private String operator;
    /**
     * 备注
     **/
    private String remark;


    public Integer getRecord_id() {
        return record_id;
    }

    public void setRecord_id(Integer record_id) {
        this.record_id = record_id;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public Integer getSite_id() {
        return site_id;
    }

    public void setSite_id(Integer site_id) {
        this.site_id = site_id;
    }

    public Integer getGame_id() {
        return game_id;
    }

    public void setGame_id(Integer game_id) {
        this.game_id = game_id;
    }

    public Integer getServer_id() {
        return server_id;
    }

    public void setServer_id(Integer server_id) {
        this.server_id = server_id;
    }

    public Integer getSource_id() {
        return source_id;
    }

    public void setSource_id(Integer source_id) {
        this.source_id = source_id;
    }

    public Long getOp_number() {
        return op_number;
    }

    public void setOp_number(Long op_number) {
        this.op_number = op_number;
    }

    public Timestamp getCreate_time() {
        return create_time;
    }

    public void setCreate_time(Timestamp create_time) {
        this.create_time = create_time;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Leaves every field null; the record is then filled only through setters.
     */
    public CurrencyBankcoinLogEntity() {
    }

    /**
     * The id and source arguments are primitive int, so passing a null Integer throws
     * NullPointerException on unboxing before the body runs. Non-null values are boxed into the
     * Integer fields. The Long arguments accept null and store it. record_id, club_id,
     * original_number and create_time are not parameters; a caller that needs them must call their
     * setters afterwards.
     */
    public CurrencyBankcoinLogEntity(int user_id, int site_id, int game_id, int server_id, int source_id, Long original_gamecoin,
                                     Long operat_gamecoin, Long op_number, String operator, String remark) {
        this.user_id = user_id;
        this.site_id = site_id;
        this.game_id = game_id;
        this.server_id = server_id;
        this.source_id = source_id;
        // The before and after values are stored independently of op_number, and nothing checks
        // that they agree. For example, 1000 and 1500 with op_number 300 are kept exactly as
        // given.
        this.original_gamecoin = original_gamecoin;
        this.operat_gamecoin = operat_gamecoin;
        this.op_number = op_number;
        this.operator = operator;
        this.remark = remark;

    }

    public Long getOriginal_gamecoin() {
        return original_gamecoin;
    }

    public void setOriginal_gamecoin(Long original_gamecoin) {
        this.original_gamecoin = original_gamecoin;
    }

    public Long getOperat_gamecoin() {
        return operat_gamecoin;
    }

    public void setOperat_gamecoin(Long operat_gamecoin) {
        this.operat_gamecoin = operat_gamecoin;
    }

    /**
     * There is no constructor parameter for original_number, so setOriginal_number is the only way
     * it gets a value.
     */
    public Long getOriginal_number() {
        return original_number;
    }

    public void setOriginal_number(Long original_number) {
        this.original_number = original_number;
    }

    public Integer getClub_id() {
        return club_id;
    }

    public void setClub_id(Integer club_id) {
        this.club_id = club_id;
    }


}
