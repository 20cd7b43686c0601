/*
 * Holds recharge statistics as pairs of boxed Long values, one amount and one count per payment
 * channel, plus overall success totals, an ios pair and overall failure totals. Each field is
 * private and has a public getter and setter that read or replace it directly, with no
 * computation, validation or defaulting, so an instance carries exactly what its caller put in. No
 * method reads one field to produce another, so totals, counts and amounts stay independent. Calls
 * may come in any order, and a getter called before its setter returns null.
 */
package com.ellelio.admin.entity.sys.customer;

/**
 * A mutable bean with only the implicit no-argument constructor, so a fresh instance has every
 * field null. No field is volatile and no method synchronizes, so an instance filled on one thread
 * and read on another needs outside coordination.
 */
public class StatisticsInfo {
    //网站充值统计
    private Long total_success_amount ;
    /**
     * Count that goes with the total amount above; no code ties the two together, so setting one
     * never updates the other.
     */
    private Long total_success_num ;
    /**
     * The ios pair is a separate tally; nothing in this class adds it into or subtracts it from
     * the overall success figures.
     */
    private Long ios_success_amount ;
    private Long ios_success_num ;
    /**
     * Failure tallies are kept apart from the success ones; no method combines them, so a grand
     * total of attempts has to be summed by the caller.
     */
    private Long total_fail_amount ;
    private Long total_fail_num ;
    /**
     * From here on each channel has an amount field followed by its count field, and every pair is
     * stored and read on its own.
     */
    private Long tb_success_amount;
    private Long tb_success_num ;
    private Long ali_success_amount ;//支付宝金额
    private Long ali_success_num ;//支付宝次数
    /**
     * Like every field here, this is a boxed Long rather than a primitive, so an unset channel
     * reads as null and not as zero.
     */
    private Long wx_success_amount ;
    private Long wx_success_num ;
    private Long qq_success_amount ;
    private Long qq_success_num ;
    private Long bank_success_amount ;
    private Long bank_success_num ;
    private Long jd_success_amount ;
    private Long jd_success_num ;
    /**
     * The saoma and static variants sit beside the plain ali and wx pairs as separate fields, so a
     * figure stored in one is never visible through another.
     */
    private Long alisaoma_success_amount ;
    private Long alisaoma_success_num ;
    private Long wxsaoma_success_amount ;
    private Long wxsaoma_success_num ;
    private Long alistatic_success_amount ;
    private Long alistatic_success_num ;
    private Long wxstatic_success_amount ;
    private Long wxstatic_success_num ;
    private Long union_success_amount ;
    private Long union_success_num ;
    private Long redbag_success_amount;
    private Long redbag_success_num ;

    /**
     * The zzali pair is set and read only through its own accessors, declared further down among
     * the later pairs.
     */
    private Long zzali_success_amount ;
    private Long zzali_success_num ;

    private Long blockchain_success_amount ;//区块链充值
    private Long blockchain_success_num ;

    private Long daili_success_amount ;//代理充值
    private Long daili_success_num  ;
    private Long zhuanyuan_success_amount ;//转院充值
    private Long zhuanyuan_success_num  ;
    private Long huoyao_success_amount ;//火药充值
    private Long huoyao_success_num  ;
    private Long wangjie_success_amount ;//网捷充值
    private Long wangjie_success_num  ;
    private Long sanguo_success_amount ;//三国充值
    private Long sanguo_success_num  ;
    private Long shanfu_success_amount ;//闪付充值
    private Long shanfu_success_num  ;
    /**
     * Naming switches here from the snake_case form with _success_ to camelCase ending in Amount
     * or Num; accessor names follow each field exactly, so JavaBeans introspection sees properties
     * such as total_success_amount next to ones such as kkkTaiguoAmount.
     */
    private Long kkkTaiguoAmount;
    private Long kkkTaiguoNum;
    private Long kkkChangshaAmount;
    private Long kkkChangshaNum;
    private Long kkkJinbianAmount;
    private Long kkkJinbianNum;
    private Long shenAmount;
    private Long shenNum;
    /**
     * The digit in this name carries through unchanged into getChanger3dAmount and
     * setChanger3dAmount.
     */
    private Long changer3dAmount;
    private Long changer3dNum;
    private Long viphdAmount;
    private Long viphdNum;
    private Long yitoAmount;
    private Long yitoNum;
    private Long xiangyouAmount;
    private Long xiangyouNum;
    private Long shengtuAmount;
    private Long shengtuNum;

    /**
     * The Weixin pairs for xiangyou and gd are distinct from the plain xiangyouAmount and gdAmount
     * pairs above; storing one leaves the other untouched.
     */
    private Long xiangyouWeixinAmount;
    private Long xiangyouWeixinNum;
    private Long gdAmount;
    private Long gdNum;

    private Long gdWeixinAmount;
    private Long gdWeixinNum;


    private Long jhAliAmount;//聚合支付
    private Long jhAliNum  ;
    /**
     * The Sm suffix marks a second pair kept apart from the plain jhAli pair; the ylq, tt and
     * jhPdd groups below repeat this split into four pairs each.
     */
    private Long  jhAliSmAmount;
    private Long jhAliSmNum;

    /**
     * The four ylq pairs are independent fields with no shared state.
     */
    private Long ylqAliAmount;
    private Long ylqAliNum;
    private Long ylqWeixinAmount;
    private Long ylqWeixinNum;

    private Long ylqWeixinSmAmount;
    private Long ylqWeixinSmNum;
    private Long ylqAliSmAmount;
    private Long ylqAliSmNum;

    /**
     * The wfWeixin group has a single pair, unlike the multi-pair groups around it.
     */
    private Long wfWeixinAmount ;
    private Long wfWeixinNum  ;

    /**
     * The hyAli and hongAli pairs are each read and written only through their own getter and
     * setter.
     */
    private Long  hyAliAmount;
    private Long  hyAliNum;
    private Long  hongAliAmount;
    private Long  hongAliNum;


    //星点支付
    private Long  xingAliOneAmount;
    /**
     * The xing group numbers its pairs with spelled-out words: four for Ali, One to Four, and
     * three for Wx, One to Three.
     */
    private Long  xingAliOneNum;
    private Long  xingAliTwoAmount;
    private Long  xingAliTwoNum;
    private Long  xingAliThreeAmount;
    private Long  xingAliThreeNum;
    private Long  xingAliFourAmount;
    private Long  xingAliFourNum;
    private Long  xingWxOneAmount;
    private Long  xingWxOneNum;
    private Long  xingWxTwoAmount;
    private Long  xingWxTwoNum;
    private Long  xingWxThreeAmount;
    private Long  xingWxThreeNum;

    //新付通
    private Long xinFuTongAliAmount;
    /**
     * The xinFuTong group has only an Ali pair and a Weixin pair, with no Sm variants.
     */
    private Long xinFuTongAliNum;
    private Long xinFuTongWeixinAmount;
    private Long xinFuTongWeixinNum;

    /**
     * The tt group follows the same four-pair layout as ylq: plain Ali, plain Weixin, WeixinSm and
     * AliSm.
     */
    private Long ttAliAmount;
    private Long ttAliNum;
    private Long ttWeixinAmount;
    private Long ttWeixinNum;
    private Long ttWeixinSmAmount;
    private Long ttWeixinSmNum;
    private Long ttAliSmAmount;
    private Long ttAliSmNum;


    //拼多多聚合支付
    private Long jhPddAliAmount;
    /**
     * The jhPdd group repeats that four-pair layout under its own names.
     */
    private Long jhPddAliNum;
    private Long jhPddWeixinAmount;
    private Long jhPddWeixinNum;
    private Long jhPddWeixinSmAmount;
    private Long jhPddWeixinSmNum;
    private Long jhPddAliSmAmount;
    private Long jhPddAliSmNum;

    /**
     * Accessors are not in field order, but the order has no effect because no accessor calls
     * another. Each getter returns the stored reference, null included.
     */
    public Long getJhPddAliAmount() {
        return jhPddAliAmount;
    }

    /**
     * A setter stores whatever Long it receives, including null, zero or a negative value; passing
     * null sets the field back to its unset state.
     */
    public void setJhPddAliAmount(Long jhPddAliAmount) {
        this.jhPddAliAmount = jhPddAliAmount;
    }

    public Long getJhPddAliNum() {
        return jhPddAliNum;
    }

    public void setJhPddAliNum(Long jhPddAliNum) {
        this.jhPddAliNum = jhPddAliNum;
    }

    public Long getJhPddWeixinAmount() {
        return jhPddWeixinAmount;
    }

    public void setJhPddWeixinAmount(Long jhPddWeixinAmount) {
        this.jhPddWeixinAmount = jhPddWeixinAmount;
    }

    public Long getJhPddWeixinNum() {
        return jhPddWeixinNum;
    }

    public void setJhPddWeixinNum(Long jhPddWeixinNum) {
        this.jhPddWeixinNum = jhPddWeixinNum;
    }

    public Long getJhPddWeixinSmAmount() {
        return jhPddWeixinSmAmount;
    }

    public void setJhPddWeixinSmAmount(Long jhPddWeixinSmAmount) {
        this.jhPddWeixinSmAmount = jhPddWeixinSmAmount;
    }

    public Long getJhPddWeixinSmNum() {
        return jhPddWeixinSmNum;
    }

    public void setJhPddWeixinSmNum(Long jhPddWeixinSmNum) {
        this.jhPddWeixinSmNum = jhPddWeixinSmNum;
    }

    public Long getJhPddAliSmAmount() {
        return jhPddAliSmAmount;
    }

    public void setJhPddAliSmAmount(Long jhPddAliSmAmount) {
        this.jhPddAliSmAmount = jhPddAliSmAmount;
    }

    public Long getJhPddAliSmNum() {
        return jhPddAliSmNum;
    }

    public void setJhPddAliSmNum(Long jhPddAliSmNum) {
        this.jhPddAliSmNum = jhPddAliSmNum;
    }

    /**
     * The xing accessors begin here; each one touches only its own field, so the Ali and Wx
     * numbering can grow without affecting the others.
     */
    public Long getXingAliOneAmount() {
        return xingAliOneAmount;
    }

    public void setXingAliOneAmount(Long xingAliOneAmount) {
        this.xingAliOneAmount = xingAliOneAmount;
    }

    public Long getXingAliOneNum() {
        return xingAliOneNum;
    }

    public void setXingAliOneNum(Long xingAliOneNum) {
        this.xingAliOneNum = xingAliOneNum;
    }

    public Long getXingAliTwoAmount() {
        return xingAliTwoAmount;
    }

    public void setXingAliTwoAmount(Long xingAliTwoAmount) {
        this.xingAliTwoAmount = xingAliTwoAmount;
    }

    public Long getXingAliTwoNum() {
        return xingAliTwoNum;
    }

    public void setXingAliTwoNum(Long xingAliTwoNum) {
        this.xingAliTwoNum = xingAliTwoNum;
    }

    public Long getXingAliThreeAmount() {
        return xingAliThreeAmount;
    }

    public void setXingAliThreeAmount(Long xingAliThreeAmount) {
        this.xingAliThreeAmount = xingAliThreeAmount;
    }

    public Long getXingAliThreeNum() {
        return xingAliThreeNum;
    }

    public void setXingAliThreeNum(Long xingAliThreeNum) {
        this.xingAliThreeNum = xingAliThreeNum;
    }


    /**
     * The Four pair exists only on the Ali side; no Wx Four field or accessor is declared.
     */
    public Long getXingAliFourAmount() {
        return xingAliFourAmount;
    }

    public void setXingAliFourAmount(Long xingAliFourAmount) {
        this.xingAliFourAmount = xingAliFourAmount;
    }

    public Long getXingAliFourNum() {
        return xingAliFourNum;
    }

    public void setXingAliFourNum(Long xingAliFourNum) {
        this.xingAliFourNum = xingAliFourNum;
    }
    /**
     * Wx accessors in the xing group work the same way as the Ali ones above them.
     */
    public Long getXingWxOneAmount() {
        return xingWxOneAmount;
    }

    public void setXingWxOneAmount(Long xingWxOneAmount) {
        this.xingWxOneAmount = xingWxOneAmount;
    }

    public Long getXingWxOneNum() {
        return xingWxOneNum;
    }

    public void setXingWxOneNum(Long xingWxOneNum) {
        this.xingWxOneNum = xingWxOneNum;
    }

    public Long getXingWxTwoAmount() {
        return xingWxTwoAmount;
    }

    public void setXingWxTwoAmount(Long xingWxTwoAmount) {
        this.xingWxTwoAmount = xingWxTwoAmount;
    }

    public Long getXingWxTwoNum() {
        return xingWxTwoNum;
    }

    public void setXingWxTwoNum(Long xingWxTwoNum) {
        this.xingWxTwoNum = xingWxTwoNum;
    }

    public Long getXingWxThreeAmount() {
        return xingWxThreeAmount;
    }

    public void setXingWxThreeAmount(Long xingWxThreeAmount) {
        this.xingWxThreeAmount = xingWxThreeAmount;
    }

    public Long getXingWxThreeNum() {
        return xingWxThreeNum;
    }

    public void setXingWxThreeNum(Long xingWxThreeNum) {
        this.xingWxThreeNum = xingWxThreeNum;
    }

    /**
     * Returns the stored total as set, not a sum of the channel amounts; if channels are filled
     * but this setter never runs, the getter still returns null.
     */
    public Long getTotal_success_amount() {
        return total_success_amount;
    }

    /**
     * Setting the total does not check it against the channel pairs, so the caller decides whether
     * the figures agree.
     */
    public void setTotal_success_amount(Long total_success_amount) {
        this.total_success_amount = total_success_amount;
    }

    /**
     * Assigning the result to a primitive, as in long n = getTotal_success_num(), unboxes it and
     * throws NullPointerException when the count was never set.
     */
    public Long getTotal_success_num() {
        return total_success_num;
    }

    public void setTotal_success_num(Long total_success_num) {
        this.total_success_num = total_success_num;
    }


    /**
     * The ios accessors give no special treatment; they read and write like every other pair.
     */
    public Long getIos_success_amount() {
        return ios_success_amount;
    }

    public void setIos_success_amount(Long ios_success_amount) {
        this.ios_success_amount = ios_success_amount;
    }

    public Long getIos_success_num() {
        return ios_success_num;
    }

    public void setIos_success_num(Long ios_success_num) {
        this.ios_success_num = ios_success_num;
    }

    /**
     * Returns the failure amount only; for a failure rate the caller divides by its own total,
     * since the class derives no ratio.
     */
    public Long getTotal_fail_amount() {
        return total_fail_amount;
    }

    public void setTotal_fail_amount(Long total_fail_amount) {
        this.total_fail_amount = total_fail_amount;
    }

    public Long getTotal_fail_num() {
        return total_fail_num;
    }

    public void setTotal_fail_num(Long total_fail_num) {
        this.total_fail_num = total_fail_num;
    }

    /**
     * Comparing two returned Longs with == compares references: Long.valueOf caches -128 to 127,
     * so two 100 values may compare equal while two 1000 values may not, and equals is the
     * reliable test.
     */
    public Long getAli_success_amount() {
        return ali_success_amount;
    }

    public void setAli_success_amount(Long ali_success_amount) {
        this.ali_success_amount = ali_success_amount;
    }

    /**
     * The count is a Long like the amount, so it can hold up to 9,223,372,036,854,775,807; any
     * overflow comes only from caller arithmetic, as nothing here adds values.
     */
    public Long getAli_success_num() {
        return ali_success_num;
    }

    public void setAli_success_num(Long ali_success_num) {
        this.ali_success_num = ali_success_num;
    }

    public Long getWx_success_amount() {
        return wx_success_amount;
    }

    public void setWx_success_amount(Long wx_success_amount) {
        this.wx_success_amount = wx_success_amount;
    }

    public Long getWx_success_num() {
        return wx_success_num;
    }

    public void setWx_success_num(Long wx_success_num) {
        this.wx_success_num = wx_success_num;
    }

    /**
     * The qq pair has the same null default as the rest; a report that shows zero for an unset
     * channel has to supply that zero itself.
     */
    public Long getQq_success_amount() {
        return qq_success_amount;
    }

    public void setQq_success_amount(Long qq_success_amount) {
        this.qq_success_amount = qq_success_amount;
    }

    public Long getQq_success_num() {
        return qq_success_num;
    }

    public void setQq_success_num(Long qq_success_num) {
        this.qq_success_num = qq_success_num;
    }

    /**
     * The bank accessors read and write only their own two fields.
     */
    public Long getBank_success_amount() {
        return bank_success_amount;
    }

    public void setBank_success_amount(Long bank_success_amount) {
        this.bank_success_amount = bank_success_amount;
    }

    public Long getBank_success_num() {
        return bank_success_num;
    }

    public void setBank_success_num(Long bank_success_num) {
        this.bank_success_num = bank_success_num;
    }

    public Long getJd_success_amount() {
        return jd_success_amount;
    }

    public void setJd_success_amount(Long jd_success_amount) {
        this.jd_success_amount = jd_success_amount;
    }

    public Long getJd_success_num() {
        return jd_success_num;
    }

    public void setJd_success_num(Long jd_success_num) {
        this.jd_success_num = jd_success_num;
    }

    /**
     * Accessor names keep the field spelling, so this pair exposes the properties
     * alisaoma_success_amount and alisaoma_success_num.
     */
    public Long getAlisaoma_success_amount() {
        return alisaoma_success_amount;
    }

    public void setAlisaoma_success_amount(Long alisaoma_success_amount) {
        this.alisaoma_success_amount = alisaoma_success_amount;
    }

    public Long getAlisaoma_success_num() {
        return alisaoma_success_num;
    }

    public void setAlisaoma_success_num(Long alisaoma_success_num) {
        this.alisaoma_success_num = alisaoma_success_num;
    }

    public Long getWxsaoma_success_amount() {
        return wxsaoma_success_amount;
    }

    public void setWxsaoma_success_amount(Long wxsaoma_success_amount) {
        this.wxsaoma_success_amount = wxsaoma_success_amount;
    }

    public Long getWxsaoma_success_num() {
        return wxsaoma_success_num;
    }

    public void setWxsaoma_success_num(Long wxsaoma_success_num) {
        this.wxsaoma_success_num = wxsaoma_success_num;
    }

    public Long getAlistatic_success_amount() {
        return alistatic_success_amount;
    }

    public void setAlistatic_success_amount(Long alistatic_success_amount) {
        this.alistatic_success_amount = alistatic_success_amount;
    }

    public Long getAlistatic_success_num() {
        return alistatic_success_num;
    }

    public void setAlistatic_success_num(Long alistatic_success_num) {
        this.alistatic_success_num = alistatic_success_num;
    }

    public Long getWxstatic_success_amount() {
        return wxstatic_success_amount;
    }

    public void setWxstatic_success_amount(Long wxstatic_success_amount) {
        this.wxstatic_success_amount = wxstatic_success_amount;
    }

    public Long getWxstatic_success_num() {
        return wxstatic_success_num;
    }

    public void setWxstatic_success_num(Long wxstatic_success_num) {
        this.wxstatic_success_num = wxstatic_success_num;
    }

    public Long getUnion_success_amount() {
        return union_success_amount;
    }

    public void setUnion_success_amount(Long union_success_amount) {
        this.union_success_amount = union_success_amount;
    }

    public Long getUnion_success_num() {
        return union_success_num;
    }

    public void setUnion_success_num(Long union_success_num) {
        this.union_success_num = union_success_num;
    }

    /**
     * The redbag accessors do not share state with any other pair.
     */
    public Long getRedbag_success_amount() {
        return redbag_success_amount;
    }

    public void setRedbag_success_amount(Long redbag_success_amount) {
        this.redbag_success_amount = redbag_success_amount;
    }

    public Long getRedbag_success_num() {
        return redbag_success_num;
    }

    public void setRedbag_success_num(Long redbag_success_num) {
        this.redbag_success_num = redbag_success_num;
    }

    /**
     * The zhuanyuan accessors come before the daili ones here, although the fields are declared
     * the other way round; the order has no effect.
     */
    public Long getZhuanyuan_success_amount() {
        return zhuanyuan_success_amount;
    }

    public void setZhuanyuan_success_amount(Long zhuanyuan_success_amount) {
        this.zhuanyuan_success_amount = zhuanyuan_success_amount;
    }

    public Long getZhuanyuan_success_num() {
        return zhuanyuan_success_num;
    }

    public void setZhuanyuan_success_num(Long zhuanyuan_success_num) {
        this.zhuanyuan_success_num = zhuanyuan_success_num;
    }

    public Long getHuoyao_success_amount() {
        return huoyao_success_amount;
    }

    public void setHuoyao_success_amount(Long huoyao_success_amount) {
        this.huoyao_success_amount = huoyao_success_amount;
    }

    public Long getHuoyao_success_num() {
        return huoyao_success_num;
    }

    public void setHuoyao_success_num(Long huoyao_success_num) {
        this.huoyao_success_num = huoyao_success_num;
    }

    public Long getWangjie_success_amount() {
        return wangjie_success_amount;
    }

    public void setWangjie_success_amount(Long wangjie_success_amount) {
        this.wangjie_success_amount = wangjie_success_amount;
    }

    public Long getWangjie_success_num() {
        return wangjie_success_num;
    }

    public void setWangjie_success_num(Long wangjie_success_num) {
        this.wangjie_success_num = wangjie_success_num;
    }

    /**
     * The daili accessors appear after wangjie; each still touches only its own field.
     */
    public Long getDaili_success_amount() {
        return daili_success_amount;
    }

    public void setDaili_success_amount(Long daili_success_amount) {
        this.daili_success_amount = daili_success_amount;
    }

    public Long getDaili_success_num() {
        return daili_success_num;
    }

    public void setDaili_success_num(Long daili_success_num) {
        this.daili_success_num = daili_success_num;
    }

    public Long getShanfu_success_amount() {
        return shanfu_success_amount;
    }

    public void setShanfu_success_amount(Long shanfu_success_amount) {
        this.shanfu_success_amount = shanfu_success_amount;
    }

    public Long getShanfu_success_num() {
        return shanfu_success_num;
    }

    public void setShanfu_success_num(Long shanfu_success_num) {
        this.shanfu_success_num = shanfu_success_num;
    }

    /**
     * The kkk accessors use the camelCase property names, so bean-based code sees kkkTaiguoAmount
     * rather than an underscore form.
     */
    public Long getKkkTaiguoAmount() {
        return kkkTaiguoAmount;
    }

    public void setKkkTaiguoAmount(Long kkkTaiguoAmount) {
        this.kkkTaiguoAmount = kkkTaiguoAmount;
    }

    public Long getKkkTaiguoNum() {
        return kkkTaiguoNum;
    }

    public void setKkkTaiguoNum(Long kkkTaiguoNum) {
        this.kkkTaiguoNum = kkkTaiguoNum;
    }

    public Long getKkkChangshaAmount() {
        return kkkChangshaAmount;
    }

    public void setKkkChangshaAmount(Long kkkChangshaAmount) {
        this.kkkChangshaAmount = kkkChangshaAmount;
    }

    public Long getKkkChangshaNum() {
        return kkkChangshaNum;
    }

    public void setKkkChangshaNum(Long kkkChangshaNum) {
        this.kkkChangshaNum = kkkChangshaNum;
    }

    public Long getKkkJinbianAmount() {
        return kkkJinbianAmount;
    }

    public void setKkkJinbianAmount(Long kkkJinbianAmount) {
        this.kkkJinbianAmount = kkkJinbianAmount;
    }

    public Long getKkkJinbianNum() {
        return kkkJinbianNum;
    }

    public void setKkkJinbianNum(Long kkkJinbianNum) {
        this.kkkJinbianNum = kkkJinbianNum;
    }

    public Long getChanger3dAmount() {
        return changer3dAmount;
    }

    public void setChanger3dAmount(Long changer3dAmount) {
        this.changer3dAmount = changer3dAmount;
    }

    public Long getChanger3dNum() {
        return changer3dNum;
    }

    public void setChanger3dNum(Long changer3dNum) {
        this.changer3dNum = changer3dNum;
    }

    /**
     * The shen pair is declared after the kkk fields, and its accessors come after changer3d's,
     * with no dependence on either.
     */
    public Long getShenAmount() {
        return shenAmount;
    }

    public void setShenAmount(Long shenAmount) {
        this.shenAmount = shenAmount;
    }

    public Long getShenNum() {
        return shenNum;
    }

    public void setShenNum(Long shenNum) {
        this.shenNum = shenNum;
    }

    public Long getViphdAmount() {
        return viphdAmount;
    }

    public void setViphdAmount(Long viphdAmount) {
        this.viphdAmount = viphdAmount;
    }

    public Long getViphdNum() {
        return viphdNum;
    }

    public void setViphdNum(Long viphdNum) {
        this.viphdNum = viphdNum;
    }

    public Long getYitoAmount() {
        return yitoAmount;
    }

    public void setYitoAmount(Long yitoAmount) {
        this.yitoAmount = yitoAmount;
    }

    public Long getYitoNum() {
        return yitoNum;
    }

    public void setYitoNum(Long yitoNum) {
        this.yitoNum = yitoNum;
    }

    public Long getXiangyouAmount() {
        return xiangyouAmount;
    }

    public void setXiangyouAmount(Long xiangyouAmount) {
        this.xiangyouAmount = xiangyouAmount;
    }

    public Long getXiangyouNum() {
        return xiangyouNum;
    }

    public void setXiangyouNum(Long xiangyouNum) {
        this.xiangyouNum = xiangyouNum;
    }

    public Long getShengtuAmount() {
        return shengtuAmount;
    }

    public void setShengtuAmount(Long shengtuAmount) {
        this.shengtuAmount = shengtuAmount;
    }

    public Long getShengtuNum() {
        return shengtuNum;
    }

    public void setShengtuNum(Long shengtuNum) {
        this.shengtuNum = shengtuNum;
    }

    /**
     * The xiangyouWeixin accessors act only on the Weixin pair, never on xiangyouAmount or
     * xiangyouNum.
     */
    public Long getXiangyouWeixinAmount() {
        return xiangyouWeixinAmount;
    }

    public void setXiangyouWeixinAmount(Long xiangyouWeixinAmount) {
        this.xiangyouWeixinAmount = xiangyouWeixinAmount;
    }

    public Long getXiangyouWeixinNum() {
        return xiangyouWeixinNum;
    }

    public void setXiangyouWeixinNum(Long xiangyouWeixinNum) {
        this.xiangyouWeixinNum = xiangyouWeixinNum;
    }

    public Long getGdAmount() {
        return gdAmount;
    }

    public void setGdAmount(Long gdAmount) {
        this.gdAmount = gdAmount;
    }

    public Long getGdNum() {
        return gdNum;
    }

    public void setGdNum(Long gdNum) {
        this.gdNum = gdNum;
    }

    /**
     * The gdWeixin pair stays separate from gdAmount and gdNum.
     */
    public Long getGdWeixinAmount() {
        return gdWeixinAmount;
    }

    public void setGdWeixinAmount(Long gdWeixinAmount) {
        this.gdWeixinAmount = gdWeixinAmount;
    }

    public Long getGdWeixinNum() {
        return gdWeixinNum;
    }

    public void setGdWeixinNum(Long gdWeixinNum) {
        this.gdWeixinNum = gdWeixinNum;
    }

    /**
     * The tb accessors come late in the class although the fields are declared near the top;
     * position has no effect on behaviour.
     */
    public Long getTb_success_amount() {
        return tb_success_amount;
    }

    public void setTb_success_amount(Long tb_success_amount) {
        this.tb_success_amount = tb_success_amount;
    }

    public Long getTb_success_num() {
        return tb_success_num;
    }

    public void setTb_success_num(Long tb_success_num) {
        this.tb_success_num = tb_success_num;
    }

    /**
     * zzali keeps the snake_case form, so its property names differ in style from the camelCase
     * pairs around it.
     */
    public Long getZzali_success_amount() {
        return zzali_success_amount;
    }

    public void setZzali_success_amount(Long zzali_success_amount) {
        this.zzali_success_amount = zzali_success_amount;
    }

    public Long getZzali_success_num() {
        return zzali_success_num;
    }

    public void setZzali_success_num(Long zzali_success_num) {
        this.zzali_success_num = zzali_success_num;
    }

    public Long getWfWeixinAmount() {
        return wfWeixinAmount;
    }

    public void setWfWeixinAmount(Long wfWeixinAmount) {
        this.wfWeixinAmount = wfWeixinAmount;
    }

    public Long getWfWeixinNum() {
        return wfWeixinNum;
    }

    public void setWfWeixinNum(Long wfWeixinNum) {
        this.wfWeixinNum = wfWeixinNum;
    }

    /**
     * The jhAli accessors cover only the plain and Sm Ali pairs; the jhPdd group above has its own
     * fields and accessors.
     */
    public Long getJhAliAmount() {
        return jhAliAmount;
    }

    public void setJhAliAmount(Long jhAliAmount) {
        this.jhAliAmount = jhAliAmount;
    }

    public Long getJhAliNum() {
        return jhAliNum;
    }

    public void setJhAliNum(Long jhAliNum) {
        this.jhAliNum = jhAliNum;
    }

    public Long getJhAliSmAmount() {
        return jhAliSmAmount;
    }

    public void setJhAliSmAmount(Long jhAliSmAmount) {
        this.jhAliSmAmount = jhAliSmAmount;
    }

    public Long getJhAliSmNum() {
        return jhAliSmNum;
    }

    public void setJhAliSmNum(Long jhAliSmNum) {
        this.jhAliSmNum = jhAliSmNum;
    }

    /**
     * The sanguo accessors are declared apart from their fields but act only on them.
     */
    public Long getSanguo_success_amount() {
        return sanguo_success_amount;
    }

    public void setSanguo_success_amount(Long sanguo_success_amount) {
        this.sanguo_success_amount = sanguo_success_amount;
    }

    public Long getSanguo_success_num() {
        return sanguo_success_num;
    }

    public void setSanguo_success_num(Long sanguo_success_num) {
        this.sanguo_success_num = sanguo_success_num;
    }

    /**
     * The ylq accessors treat the plain and Sm variants as four unrelated pairs.
     */
    public Long getYlqAliAmount() {
        return ylqAliAmount;
    }

    public void setYlqAliAmount(Long ylqAliAmount) {
        this.ylqAliAmount = ylqAliAmount;
    }

    public Long getYlqAliNum() {
        return ylqAliNum;
    }

    public void setYlqAliNum(Long ylqAliNum) {
        this.ylqAliNum = ylqAliNum;
    }

    public Long getYlqWeixinAmount() {
        return ylqWeixinAmount;
    }

    public void setYlqWeixinAmount(Long ylqWeixinAmount) {
        this.ylqWeixinAmount = ylqWeixinAmount;
    }

    public Long getYlqWeixinNum() {
        return ylqWeixinNum;
    }

    public void setYlqWeixinNum(Long ylqWeixinNum) {
        this.ylqWeixinNum = ylqWeixinNum;
    }

    public Long getYlqWeixinSmAmount() {
        return ylqWeixinSmAmount;
    }

    public void setYlqWeixinSmAmount(Long ylqWeixinSmAmount) {
        this.ylqWeixinSmAmount = ylqWeixinSmAmount;
    }

    public Long getYlqWeixinSmNum() {
        return ylqWeixinSmNum;
    }

    public void setYlqWeixinSmNum(Long ylqWeixinSmNum) {
        this.ylqWeixinSmNum = ylqWeixinSmNum;
    }

    public Long getYlqAliSmAmount() {
        return ylqAliSmAmount;
    }

    public void setYlqAliSmAmount(Long ylqAliSmAmount) {
        this.ylqAliSmAmount = ylqAliSmAmount;
    }

    public Long getYlqAliSmNum() {
        return ylqAliSmNum;
    }

    public void setYlqAliSmNum(Long ylqAliSmNum) {
        this.ylqAliSmNum = ylqAliSmNum;
    }

    /**
     * The blockchain accessors store and return values as given, with no scaling or unit
     * conversion.
     */
    public Long getBlockchain_success_amount() {
        return blockchain_success_amount;
    }

    public void setBlockchain_success_amount(Long blockchain_success_amount) {
        this.blockchain_success_amount = blockchain_success_amount;
    }

    public Long getBlockchain_success_num() {
        return blockchain_success_num;
    }

    public void setBlockchain_success_num(Long blockchain_success_num) {
        this.blockchain_success_num = blockchain_success_num;
    }

    public Long getHyAliAmount() {
        return hyAliAmount;
    }

    public void setHyAliAmount(Long hyAliAmount) {
        this.hyAliAmount = hyAliAmount;
    }

    public Long getHyAliNum() {
        return hyAliNum;
    }

    public void setHyAliNum(Long hyAliNum) {
        this.hyAliNum = hyAliNum;
    }

    public Long getHongAliAmount() {
        return hongAliAmount;
    }

    public void setHongAliAmount(Long hongAliAmount) {
        this.hongAliAmount = hongAliAmount;
    }

    public Long getHongAliNum() {
        return hongAliNum;
    }

    public void setHongAliNum(Long hongAliNum) {
        this.hongAliNum = hongAliNum;
    }

    /**
     * The xinFuTong accessors cover the group's two pairs, Ali and Weixin.
     */
    public Long getXinFuTongAliAmount() {
        return xinFuTongAliAmount;
    }

    public void setXinFuTongAliAmount(Long xinFuTongAliAmount) {
        this.xinFuTongAliAmount = xinFuTongAliAmount;
    }

    public Long getXinFuTongAliNum() {
        return xinFuTongAliNum;
    }

    public void setXinFuTongAliNum(Long xinFuTongAliNum) {
        this.xinFuTongAliNum = xinFuTongAliNum;
    }

    public Long getXinFuTongWeixinAmount() {
        return xinFuTongWeixinAmount;
    }

    public void setXinFuTongWeixinAmount(Long xinFuTongWeixinAmount) {
        this.xinFuTongWeixinAmount = xinFuTongWeixinAmount;
    }

    public Long getXinFuTongWeixinNum() {
        return xinFuTongWeixinNum;
    }

    public void setXinFuTongWeixinNum(Long xinFuTongWeixinNum) {
        this.xinFuTongWeixinNum = xinFuTongWeixinNum;
    }

    /**
     * The tt accessors close the class and, like every accessor before them, return or replace one
     * field with no side effects.
     */
    public Long getTtAliAmount() {
        return ttAliAmount;
    }

    public void setTtAliAmount(Long ttAliAmount) {
        this.ttAliAmount = ttAliAmount;
    }

    public Long getTtAliNum() {
        return ttAliNum;
    }

    public void setTtAliNum(Long ttAliNum) {
        this.ttAliNum = ttAliNum;
    }

    public Long getTtWeixinAmount() {
        return ttWeixinAmount;
    }

    public void setTtWeixinAmount(Long ttWeixinAmount) {
        this.ttWeixinAmount = ttWeixinAmount;
    }

    public Long getTtWeixinNum() {
        return ttWeixinNum;
    }

    public void setTtWeixinNum(Long ttWeixinNum) {
        this.ttWeixinNum = ttWeixinNum;
    }

    public Long getTtWeixinSmAmount() {
        return ttWeixinSmAmount;
    }

    public void setTtWeixinSmAmount(Long ttWeixinSmAmount) {
        this.ttWeixinSmAmount = ttWeixinSmAmount;
    }

    public Long getTtWeixinSmNum() {
        return ttWeixinSmNum;
    }

    public void setTtWeixinSmNum(Long ttWeixinSmNum) {
        this.ttWeixinSmNum = ttWeixinSmNum;
    }

    public Long getTtAliSmAmount() {
        return ttAliSmAmount;
    }

    public void setTtAliSmAmount(Long ttAliSmAmount) {
        this.ttAliSmAmount = ttAliSmAmount;
    }

    public Long getTtAliSmNum() {
        return ttAliSmNum;
    }

    /**
     * The last setter, like the rest, returns nothing and does not validate, so a negative or null
     * count is kept as given.
     */
    public void setTtAliSmNum(Long ttAliSmNum) {
        this.ttAliSmNum = ttAliSmNum;
    }
}
