package com.pellavio.cgw.fo.entity;

import com.pellavio.app.entity.BaseDirectory;

import java.math.BigDecimal;

/**   
 * 类说明
 *
 * @description 渠道表对象
 */
public class FoChannel extends BaseDirectory {

    /**
     * Keep this value when fields change if instances are serialized. A different value makes
     * earlier serialized forms unreadable.
     */
    private static final long serialVersionUID = 1L;


    /**
     * 柜台Id
     */
    private Integer counterId;
    /**
     * 渠道Id
     */
    private Integer channelId;
    /**
     * 说明
     */
    private String description;

    /**
     * 是否需要cnaps
     */
    private Boolean needCanp = false;

    /**
     * 支付Id
     */
    private Integer payId;
    /**
     * 支付类型
     */
    private Integer payType;

    /**
     * websocket地址
     */
    private String wsUrl;
    /**
     * 单笔上限
     */
    private BigDecimal singleMax;
    /**
     * 单笔时间
     */
    private String singleSupport;
    /**
     * 日额度
     */
    private BigDecimal dailyQuota;

    /**
     * get set
     *
     * @return needCanp
     */
    public Boolean getNeedCanp() {
        // Starts as false, the opposite of TransferOption's needCnap, which starts as true. The
        // setter accepts null, so callers may get null back.
        return needCanp;
    }

    /**
     * @param needCanp 要设置的 needCanp
     */
    public void setNeedCanp(Boolean needCanp) {
        this.needCanp = needCanp;
    }

    /**
     * get set
     * @return counterId
     */
    public Integer getCounterId() {
        // Integer here, while FoCounter keeps its counterId as Long, so comparing the two needs a
        // conversion.
        return counterId;
    }
    /**
     * @param counterId 要设置的 counterId
     */
    public void setCounterId(Integer counterId) {
        this.counterId = counterId;
    }
    /**
     * get set
     * @return channelId
     */
    public Integer getChannelId() {
        return channelId;
    }
    /**
     * @param channelId 要设置的 channelId
     */
    public void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }
    /**
     * get set
     * @return description
     */
    public String getDescription() {
        return description;
    }
    /**
     * @param description 要设置的 description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * get set
     * @return 
     *      payId Integer
     */
    public Integer getPayId() {
        // payId and payType are Integer and stay null until set.
        return payId;
    }
    /**
     * @param payId 要设置的 payId
     */
    public void setPayId(Integer payId) {
        this.payId = payId;
    }
    /**
     * get set
     * @return 
     *      payType Integer
     */
    public Integer getPayType() {
        return payType;
    }
    /**
     * @param payType 要设置的 payType
     */
    public void setPayType(Integer payType) {
        this.payType = payType;
    }
    /**
     * get set
     * @return 
     *      wsUrl String
     */
    public String getWsUrl() {
        return wsUrl;
    }
    /**
     * @param wsUrl 要设置的 wsUrl
     */
    public void setWsUrl(String wsUrl) {
        this.wsUrl = wsUrl;
    }
    /**
     * get set
     * @return 
     *      singleMax BigDecimal
     */
    public BigDecimal getSingleMax() {
        // Null until set; no default limit is applied here.
        return singleMax;
    }
    /**
     * @param singleMax 要设置的 singleMax
     */
    public void setSingleMax(BigDecimal singleMax) {
        this.singleMax = singleMax;
    }
    /**
     * get set
     * @return 
     *      singleSupport String
     */
    public String getSingleSupport() {
        // Kept as a plain string; its format is not checked here.
        return singleSupport;
    }
    /**
     * @param singleSupport 要设置的 singleSupport
     */
    public void setSingleSupport(String singleSupport) {
        this.singleSupport = singleSupport;
    }
    /**
     * get set
     * @return 
     *      dailyQuota BigDecimal
     */
    public BigDecimal getDailyQuota() {
        // Null until set, like singleMax.
        return dailyQuota;
    }
    /**
     * @param dailyQuota 要设置的 dailyQuota
     */
    public void setDailyQuota(BigDecimal dailyQuota) {
        this.dailyQuota = dailyQuota;
    }
}
