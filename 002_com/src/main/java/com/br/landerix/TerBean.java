/*
 * Holds one applicant's loan-application record as a serializable bean: identity and contact data,
 * addresses, device and network details, job and housing values, the requested product, amount and
 * timing, a contact person, a few activity counters and a free-form string map. Values arrive
 * either all at once through the long positional constructor, or one by one through setters after
 * the no-argument constructor. No method computes, validates or converts anything: each getter
 * returns its stored field and each setter replaces it. The token accessors override the parent's
 * methods, so code that only sees the parent type still reaches this class's own token field.
 */
package com.br.landerix;

import com.tortanix.facade.Apply_source;
import com.tortanix.facade.Biz_industry;
import com.tortanix.facade.Biz_positon;
import com.tortanix.facade.Biz_type;
import com.tortanix.facade.Educationallevel;
import com.tortanix.facade.House_type;
import com.tortanix.facade.Marriage;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Extends MerchantBean, whose getTokenid and setTokenid are overridden below. Because the class
 * implements Serializable, every instance field must itself be serializable or writing fails. The
 * Strings, primitives and HashMap meet this, and the seven facade-typed fields rely on their own
 * types doing so.
 */
public class TerBean extends MerchantBean implements Serializable {
    /**
     * Fixed at 1L, and Java serialization compares this number when reading a stream, so changing
     * it makes bytes written earlier fail to deserialize. Keeping it while adding or removing
     * fields lets old streams still load, with fields absent from the stream left at their
     * defaults.
     */
    private static final long serialVersionUID = 1L;
    private String event;    //中间库批次id

    private String tokenid;  //事件id
    private String id;       //身份证号码
    private String cell;     //手机号

    private String tel_biz;  //-单位电话
    private String tel_home;   //-住宅电话
    private String mail;             //-标准邮箱字符串
    private String name;             //-姓名
    private String home_addr;        //-住宅地址
    private String biz_addr;//单位地址
    private String per_addr;//居住地址
    private String apply_addr;//申请时地址
    private String oth_addr;//其他地址
    private String gid;//设备id
    private String imei;
    private String imsi;
    private String mobile_type;     //机型
    private String sex;
    /**
     * An int, so an age that was never supplied reads back as 0 and cannot be told apart from a
     * real zero.
     */
    private int age;//年龄
    private Educationallevel educationallevel;//学历
    /**
     * Stored as a double with no rounding; an income that was never set reads as 0.0.
     */
    private double income;//月收入
    private Biz_positon biz_positon;//任职
    private Biz_type biz_type;//行业
    private String biz_workfor;//工作单位或学校
    private House_type house_type;//住房情况
    private String postalcode;//-邮政编码
    private Apply_source apply_source;//-申请渠道
    private String apply_product;//申请产品类别
    /**
     * The amount and the time are kept as raw Strings; nothing here parses or checks them, so
     * callers needing numbers or dates must convert them themselves.
     */
    private String apply_money;//-申请借款大致金额
    private String apply_time;//-申请借款大致时间
    private String loan_reason;//贷款用途
    private String bank_id;//-银行编号
    /**
     * A primitive int with no range check; an unset value is 0.
     */
    private int refund_periods;
    private String linkman_name;//联系人姓名
    private String linkman_cell;//-联系人手机号
    private String linkman_rela;//-联系人与贷款人关系
    /**
     * These three counters are primitive ints, so unlike the String fields they can never be null
     * and default to 0.
     */
    private int app_visit_num;//-使用本***软件时间段内访问互联网活跃天数
    private int edu_att_num;//-至今教育方面资助次数
    private int bank_running_att_num;//-银行运迹显示偿款次数异常的次数
    private Marriage marriage;//婚姻
    private Biz_industry biz_industry;//从事行业

    /**
     * The map reference is stored and handed out as is, not copied. A caller that changes the map
     * after passing it in, or after reading it, changes what this bean holds.
     */
    private HashMap<String, String> ExtData;//扩展字段

    /**
     * No constructor argument sets this field, so it stays null until setMeal is called.
     */
    private String meal;


    public Biz_industry getBiz_industry() {
        return biz_industry;
    }

    public void setBiz_industry(Biz_industry biz_industry) {
        this.biz_industry = biz_industry;
    }

    public Marriage getMarriage() {
        return marriage;
    }

    public void setMarriage(Marriage marriage) {
        this.marriage = marriage;
    }

    public String getTel_biz() {
        return tel_biz;
    }

    public void setTel_biz(String tel_biz) {
        this.tel_biz = tel_biz;
    }

    public String getTel_home() {
        return tel_home;
    }

    public void setTel_home(String tel_home) {
        this.tel_home = tel_home;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getHome_addr() {
        return home_addr;
    }

    public void setHome_addr(String home_addr) {
        this.home_addr = home_addr;
    }

    public String getPer_addr() {
        return per_addr;
    }

    public void setPer_addr(String per_addr) {
        this.per_addr = per_addr;
    }


    public String getApply_addr() {
        return apply_addr;
    }

    public void setApply_addr(String apply_addr) {
        this.apply_addr = apply_addr;
    }

    public String getOth_addr() {
        return oth_addr;
    }

    public void setOth_addr(String oth_addr) {
        this.oth_addr = oth_addr;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCell() {
        return cell;
    }

    public void setCell(String cell) {
        this.cell = cell;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getImsi() {
        return imsi;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public String getMobile_type() {
        return mobile_type;
    }

    public void setMobile_type(String mobile_type) {
        this.mobile_type = mobile_type;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public Biz_type getBiz_type() {
        return biz_type;
    }

    public void setBiz_type(Biz_type biz_type) {
        this.biz_type = biz_type;
    }

    public Apply_source getApply_source() {
        return apply_source;
    }

    public void setApply_source(Apply_source apply_source) {
        this.apply_source = apply_source;
    }

    public String getApply_product() {
        return apply_product;
    }

    public void setApply_product(String apply_product) {
        this.apply_product = apply_product;
    }

    public String getApply_money() {
        return apply_money;
    }

    public void setApply_money(String apply_money) {
        this.apply_money = apply_money;
    }

    public String getApply_time() {
        return apply_time;
    }

    public void setApply_time(String apply_time) {
        this.apply_time = apply_time;
    }

    public String getLoan_reason() {
        return loan_reason;
    }

    public void setLoan_reason(String loan_reason) {
        this.loan_reason = loan_reason;
    }

    public String getBank_id() {
        return bank_id;
    }

    public void setBank_id(String bank_id) {
        this.bank_id = bank_id;
    }

    public int getRefund_periods() {
        return refund_periods;
    }

    public void setRefund_periods(int refund_periods) {
        this.refund_periods = refund_periods;
    }

    public String getLinkman_name() {
        return linkman_name;
    }

    public void setLinkman_name(String linkman_name) {
        this.linkman_name = linkman_name;
    }

    public String getLinkman_cell() {
        return linkman_cell;
    }

    public void setLinkman_cell(String linkman_cell) {
        this.linkman_cell = linkman_cell;
    }

    public String getLinkman_rela() {
        return linkman_rela;
    }

    public void setLinkman_rela(String linkman_rela) {
        this.linkman_rela = linkman_rela;
    }

    public int getApp_visit_num() {
        return app_visit_num;
    }

    public void setApp_visit_num(int app_visit_num) {
        this.app_visit_num = app_visit_num;
    }

    public int getEdu_att_num() {
        return edu_att_num;
    }

    public void setEdu_att_num(int edu_att_num) {
        this.edu_att_num = edu_att_num;
    }

    public int getBank_running_att_num() {
        return bank_running_att_num;
    }

    public void setBank_running_att_num(int bank_running_att_num) {
        this.bank_running_att_num = bank_running_att_num;
    }

    /**
     * Overrides the parent's getter but reads the tokenid field declared in this class, so a call
     * made through a MerchantBean reference returns this value.
     */
    @Override
    public String getTokenid() {
        return tokenid;
    }

    /**
     * Writes only this class's tokenid field; the full constructor assigns the same field directly
     * instead of calling this setter.
     */
    @Override
    public void setTokenid(String tokenid) {
        this.tokenid = tokenid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public double getIncome() {
        return income;
    }

    public void setIncome(double income) {
        this.income = income;
    }

    public Biz_positon getBiz_positon() {
        return biz_positon;
    }

    public void setBiz_positon(Biz_positon biz_positon) {
        this.biz_positon = biz_positon;
    }

    public String getBiz_workfor() {
        return biz_workfor;
    }

    public void setBiz_workfor(String biz_workfor) {
        this.biz_workfor = biz_workfor;
    }

    public String getBiz_addr() {
        return biz_addr;
    }

    public void setBiz_addr(String biz_addr) {
        this.biz_addr = biz_addr;
    }

    public Educationallevel getEducationallevel() {
        return educationallevel;
    }

    public void setEducationallevel(Educationallevel educationallevel) {
        this.educationallevel = educationallevel;
    }

    public House_type getHouse_type() {
        return house_type;
    }

    public void setHouse_type(House_type house_type) {
        this.house_type = house_type;
    }

    public String getPostalcode() {
        return postalcode;
    }

    public void setPostalcode(String postalcode) {
        this.postalcode = postalcode;
    }

    /**
     * Returns the live map, which is null when nothing was set; edits made to it change this bean.
     */
    public HashMap<String, String> getExtData() {
        return ExtData;
    }

    /**
     * The parameter is spelled in lower case while the field starts with a capital, so the plain
     * assignment reaches the field without needing this; the caller's map is kept by reference.
     */
    public void setExtData(HashMap<String, String> extData) {
        ExtData = extData;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    /**
     * A positional all-fields constructor with dozens of parameters, most of them Strings, so
     * passing two Strings in swapped order still compiles and silently fills the wrong fields. The
     * parameter order differs from the field order. It begins with sub_org_name, apply_type,
     * event, tokenid, id and cell. The facade-typed values come in the order marriage,
     * educationallevel, biz_positon, biz_type, biz_industry, house_type, apply_source. Then follow
     * ExtData, af_swift_number, the three device type and id pairs, IP, longitude, latitude, MAC
     * and the three user fields.
     */
    public TerBean(String sub_org_name, String apply_type, String event, String tokenid, String id, String cell, String tel_biz, String tel_home,
                   String mail, String name, String home_addr, String biz_addr, String per_addr,
                   String apply_addr, String oth_addr, String gid, String imei, String imsi, String mobile_type,
                   String sex, int age, double income, String biz_workfor, String postalcode,
                   String apply_product, String apply_money, String apply_time,
                   String loan_reason, String bank_id, int refund_periods, String linkman_name,
                   String linkman_cell, String linkman_rela, int app_visit_num, int edu_att_num,
                   int bank_running_att_num, Marriage marriage, Educationallevel educationallevel, Biz_positon biz_positon,
                   Biz_type biz_type, Biz_industry biz_industry, House_type house_type, Apply_source apply_source,
                   HashMap<String, String> ExtData, String af_swift_number, String device_type, String device_id, String device_type2, String device_id2, String device_type3, String device_id3, String IP,
                   String longitude, String latitude, String MAC, String user_id, String user_name, String user_nickname) {
        // The first group assigns event and the fields declared near the end of the class. No
        // superclass constructor is called explicitly, so the parent's no-argument constructor
        // runs before any of these assignments.
        this.sub_org_name = sub_org_name;
        this.apply_type = apply_type;
        this.event = event;
        this.af_swift_number = af_swift_number;
        this.device_type = device_type;
        this.device_id = device_id;
        this.device_type2 = device_type2;
        this.device_id2 = device_id2;
        this.device_type3 = device_type3;
        this.device_id3 = device_id3;
        this.IP = IP;
        this.longitude = longitude;
        this.latitude = latitude;
        this.MAC = MAC;
        this.user_id = user_id;
        this.user_name = user_name;
        this.user_nickname = user_nickname;

        // The second group assigns the fields declared at the top of the class. Each is a straight
        // copy with no null check, trimming or validation, so null or empty arguments are stored
        // exactly as given.
        this.tokenid = tokenid;
        this.name = name;
        this.gid = gid;
        this.mail = mail;
        this.cell = cell;
        this.id = id;
        this.tel_biz = tel_biz;
        this.tel_home = tel_home;
        this.home_addr = home_addr;
        this.biz_addr = biz_addr;
        this.per_addr = per_addr;
        this.apply_addr = apply_addr;
        this.oth_addr = oth_addr;
        this.imei = imei;
        this.imsi = imsi;
        this.mobile_type = mobile_type;
        this.sex = sex;
        this.age = age;
        this.educationallevel = educationallevel;
        this.income = income;
        this.biz_positon = biz_positon;
        this.biz_type = biz_type;
        this.biz_workfor = biz_workfor;
        this.house_type = house_type;
        this.postalcode = postalcode;
        this.apply_source = apply_source;
        this.apply_product = apply_product;
        this.apply_money = apply_money;
        this.apply_time = apply_time;
        this.loan_reason = loan_reason;
        this.bank_id = bank_id;
        this.refund_periods = refund_periods;
        this.linkman_name = linkman_name;
        this.linkman_cell = linkman_cell;
        this.linkman_rela = linkman_rela;
        this.app_visit_num = app_visit_num;
        this.edu_att_num = edu_att_num;
        this.bank_running_att_num = bank_running_att_num;
        this.marriage = marriage;
        this.biz_industry = biz_industry;
        // Keeps the caller's map itself rather than a copy.
        this.ExtData = ExtData;
    }


    /**
     * Leaves every field at its Java default: null for objects, 0 for the int fields and 0.0 for
     * income. All values must then come from setters.
     */
    public TerBean() {
    }


    public String getAf_swift_number() {
        return af_swift_number;
    }

    public void setAf_swift_number(String af_swift_number) {
        this.af_swift_number = af_swift_number;
    }


    public String getDevice_type() {
        return device_type;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getDevice_type2() {
        return device_type2;
    }

    public void setDevice_type2(String device_type2) {
        this.device_type2 = device_type2;
    }

    public String getDevice_id2() {
        return device_id2;
    }

    public void setDevice_id2(String device_id2) {
        this.device_id2 = device_id2;
    }

    public String getDevice_type3() {
        return device_type3;
    }

    public void setDevice_type3(String device_type3) {
        this.device_type3 = device_type3;
    }

    public String getDevice_id3() {
        return device_id3;
    }

    public void setDevice_id3(String device_id3) {
        this.device_id3 = device_id3;
    }

    /**
     * These device, network and location accessors do no format check, so IP, MAC and the
     * coordinates are held as whatever Strings were passed in.
     */
    public String getIP() {
        return IP;
    }

    public void setIP(String IP) {
        this.IP = IP;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getMAC() {
        return MAC;
    }

    public void setMAC(String MAC) {
        this.MAC = MAC;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getMeal() {
        return meal;
    }

    public void setMeal(String meal) {
        this.meal = meal;
    }


    /**
     * Like sub_org_name and apply_type further down, these instance fields are declared after the
     * methods that use them. Java allows this, and since none has an initializer, their position
     * has no effect on construction.
     */
    private String af_swift_number;
    private String device_type;
    private String device_id;
    private String device_type2;
    private String device_id2;
    private String device_type3;

    private String device_id3;

    private String IP;
    private String longitude;
    private String latitude;
    private String MAC;
    private String user_id;
    private String user_name;
    private String user_nickname;


    /**
     * sub_org_name and apply_type are the first two constructor arguments; these accessors let
     * them be filled in after the no-argument constructor as well.
     */
    public String getSub_org_name() {
        return sub_org_name;
    }

    public void setSub_org_name(String sub_org_name) {
        this.sub_org_name = sub_org_name;
    }

    public String getApply_type() {
        return apply_type;
    }

    public void setApply_type(String apply_type) {
        this.apply_type = apply_type;
    }

    private String sub_org_name;
    private String apply_type;


}
