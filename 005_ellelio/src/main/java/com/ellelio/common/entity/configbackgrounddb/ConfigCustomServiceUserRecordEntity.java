/*
 * Represents one customer-service chat entry: the player's question and the reply, their
 * timestamps, an expiry date, the sender type, device and channel ids, and image and reply flags.
 * It implements Serializable, so all of these fields are written by default Java serialization.
 * Field names mix camelCase and underscores, and any name-based mapping must match them exactly as
 * spelled.
 */
package com.ellelio.common.entity.configbackgrounddb;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape, and adding or
 * changing fields alters that value.
 */
public class ConfigCustomServiceUserRecordEntity implements Serializable {
    private Integer keyId;
    private Integer userId;
    private String askQuestionContent;
    /**
     * The field and its accessors are spelled answerConetent; renaming any one of them breaks code
     * or mappings that rely on that name.
     */
    private String answerConetent;
    /**
     * Date objects are mutable, and the getters return the stored reference, so a caller that
     * changes a returned Date also changes this entity.
     */
    private Date askTime;
    private Date answerTime;
    private Date expireDate;//过期时间
    private String opCustomName;//客服账号昵称
    /**
     * Kept as a String, so the codes are compared as text, for example "1" and not the number 1.
     */
    private String type;            //0聊天内容，1机器人，2玩家
    private String machine_serial;            //设备id
    /**
     * imgStatus, question_type and replyStatus are boxed Integer fields and stay null until set.
     */
    private Integer imgStatus;            //是否图片
    private Integer question_type;            //问题类别 0表示通用问题,1表示充值问题
    private String channel_id;            //渠道id
    private Integer replyStatus;            //是否已回复聊天内容

    public Integer getKeyId() {
        return keyId;
    }

    public void setKeyId(Integer keyId) {
        this.keyId = keyId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getAskQuestionContent() {
        return askQuestionContent;
    }

    public void setAskQuestionContent(String askQuestionContent) {
        this.askQuestionContent = askQuestionContent;
    }

    public String getAnswerConetent() {
        return answerConetent;
    }

    public void setAnswerConetent(String answerConetent) {
        this.answerConetent = answerConetent;
    }

    public Date getAskTime() {
        return askTime;
    }

    public void setAskTime(Date askTime) {
        this.askTime = askTime;
    }

    public Date getAnswerTime() {
        return answerTime;
    }

    public void setAnswerTime(Date answerTime) {
        this.answerTime = answerTime;
    }

    public Date getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(Date expireDate) {
        this.expireDate = expireDate;
    }

    public String getOpCustomName() {
        return opCustomName;
    }

    public void setOpCustomName(String opCustomName) {
        this.opCustomName = opCustomName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMachine_serial() {
        return machine_serial;
    }

    public void setMachine_serial(String machine_serial) {
        this.machine_serial = machine_serial;
    }

    public Integer getImgStatus() {
        return imgStatus;
    }

    public void setImgStatus(Integer imgStatus) {
        this.imgStatus = imgStatus;
    }

    public Integer getQuestion_type() {
        return question_type;
    }

    public void setQuestion_type(Integer question_type) {
        this.question_type = question_type;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public Integer getReplyStatus() {
        return replyStatus;
    }

    public void setReplyStatus(Integer replyStatus) {
        this.replyStatus = replyStatus;
    }
}
