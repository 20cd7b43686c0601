/*
 * Carries one applicant's profile to MerchantServer: identity, contact, address, device,
 * employment, loan-request and counter data, all held as plain fields with getters and setters.
 * Values come in either through the long constructor or through setters after the no-argument one,
 * and nothing is checked or converted on the way in. MerchantServer.getJson later reads every
 * getter and leaves out null references and zero numbers. tokenid travels outside that JSON, as a
 * form field and inside the checkCode hash.
 */
package com.tortanix.facade;

import java.io.Serializable;
import java.util.HashMap;

public class MerchantBean implements Serializable {

    /**
     * Fixed stream version; changing it makes previously serialized MerchantBean instances fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Not placed in the JSON body: MerchantServer sends it as the separate tokenid form field and
     * hashes it together with apiCode to build checkCode.
     */
    private String           tokenid;
    private String           name;
    private String           gid;
    private String           id;
    /**
     * getJson wraps mail and cell each in a one-element JSON array rather than a plain string, so
     * a cell value of "555" goes out as "cell":["555"].
     */
    private String           mail;
    private String           cell;
    private String           tel_biz;
    private String           tel_home;

    private String           home_addr;
    private String           biz_addr;
    private String           per_addr;
    private String           apply_addr;
    private String           oth_addr;
    private String           imei;
    private String           imsi;
    private String           mobile_type;
    private String           sex;
    /**
     * Zero doubles as "not given": getJson omits age when it is 0 and otherwise sends it as a
     * string, so 30 goes out as "30".
     */
    private int              age;
    /**
     * The enum-typed fields are sent only when non-null; no default constant is ever filled in.
     */
    private Educationallevel educationallevel;
    /**
     * Omitted from the JSON when exactly 0; otherwise turned into text by double-to-string
     * concatenation, so 3000 becomes "3000.0".
     */
    private double           income;
    private Biz_positon      biz_positon;
    private Biz_type         biz_type;
    private String           biz_workfor;
    private House_type       house_type;
    private String           postalcode;
    /**
     * Holds one of the Apply_source constants; getJson sends it only when it has been set.
     */
    private Apply_source     apply_source;
    private String           apply_product;
    /**
     * Amount and time are kept as free text and forwarded unchanged; the shown code does no
     * numeric or date parsing on them.
     */
    private String           apply_money;
    private String           apply_time;
    private String           loan_reason;
    private String           bank_id;
    /**
     * Like the three counters below, 0 means absent to getJson; a value of 12 is sent as "12".
     */
    private int              refund_periods;
    private String           linkman_name;
    private String           linkman_cell;
    private String           linkman_rela;
    private int              app_visit_num;
    private int              edu_att_num;
    private int              bank_running_att_num;
    private Marriage         marriage;
    private Biz_industry     biz_industry;

    /**
     * Extra key/value pairs that getJson copies into a nested ExtData object; the JSON always
     * carries an ExtData key, which is an empty object when this map is null.
     */
    private HashMap<String, String> ExtData;
    /**
     * Not a constructor parameter, so it stays null unless setMeal is called; getJson tests it
     * only against null.
     */
    private String meal;/** 套餐 */
    /**
     * Set first by the long constructor; sent under the event key when non-null.
     */
    private String          event;

	/**
	 * This field and the device, network and user fields below are tested only against null in
	 * getJson, so an empty string is still sent.
	 */
	private String af_swift_number;

	/**
	 * Up to three device type/id pairs; getJson sends each of the six values on its own, so a type
	 * can go out without its id.
	 */
	private String device_type;
	private String device_id;
	private String device_type2;
	private String device_id2;
	private String device_type3;
	private String device_id3;
	/**
	 * Kept upper-case; the getters getIP and getMAC and the JSON keys IP and MAC all follow this
	 * spelling.
	 */
	private String IP;
	private String longitude;
	private String latitude;
	private String MAC;
	private String user_id;
	private String user_name;
	private String user_nickname;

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

	public String getIP() {
		return IP;
	}

	/**
	 * The parameter differs from the field only in case, so the bare assignment reaches the field
	 * without needing this.
	 */
	public void setIP(String iP) {
		IP = iP;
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

	public void setMAC(String mAC) {
		MAC = mAC;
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

	/**
	 * Leaves every reference null and every number 0, so until setters run, getJson produces only
	 * an empty ExtData object and isUpdate "1".
	 */
	public MerchantBean() {
    }

    /**
     * Assigns every field except meal from a positional list whose order differs from the field
     * declarations. Many neighbouring parameters share type String, so swapped arguments still
     * compile and land in the wrong field. ExtData is stored as the same map object that was
     * passed in.
     */
    public MerchantBean(String event
                        ,String tokenid,String id, String cell, String tel_biz,String tel_home,
            String mail,String name, String home_addr, String biz_addr, String per_addr,
            String apply_addr, String oth_addr, String gid, String imei, String imsi,
            String mobile_type,String sex, int age,
            double income ,String biz_workfor,String postalcode,String apply_product,
            String apply_money, String apply_time, String loan_reason, String bank_id,
            int refund_periods, String linkman_name, String linkman_cell, String linkman_rela, int app_visit_num,
            int edu_att_num, int bank_running_att_num, Marriage marriage,
            Educationallevel educationallevel,Biz_positon biz_positon, Biz_type biz_type,
             Biz_industry biz_industry,House_type house_type ,Apply_source apply_source,HashMap<String, String> ExtData,String af_swift_number
            	,String device_type,String device_id,String device_type2,String  device_id2,String  device_type3
            	,String  device_id3,String  IP,String  longitude,String  latitude,String  MAC
            	,String user_id,String user_name,String user_nickname) {

    	this.event=event;
    	this.af_swift_number = af_swift_number;
		this.device_type = device_type;
		this.device_id = device_id;
		this.device_type2 = device_type2;
		this.device_id2 = device_id2;
		this.device_type3 = device_type3;
		this.device_id3 = device_id3;
		// this. is required here because the parameters IP and MAC shadow the same-named fields;
		// without it the fields would stay null.
		this.IP = IP;
		this.longitude = longitude;
		this.latitude = latitude;
		this.MAC = MAC;
		this.user_id = user_id;
		this.user_name = user_name;
		this.user_nickname = user_nickname;
        this.tokenid = tokenid;
        this.name = name;
        this.gid= gid;
        this.mail=mail;
        this.cell = cell;
        this.id = id;
        this.tel_biz = tel_biz;
        this.tel_home= tel_home;
        this.home_addr = home_addr;
        this.biz_addr = biz_addr;
        this.per_addr = per_addr;
        this.apply_addr=apply_addr;
        this.oth_addr= oth_addr;
        this.imei = imei;
        this.imsi = imsi;
        this.mobile_type= mobile_type;
        this.sex= sex;
        this.age=age;
        this.educationallevel=educationallevel;
        this.income=income;
        this.biz_positon=biz_positon;
        this.biz_type=biz_type;
        this.biz_workfor=biz_workfor;
        this.house_type=house_type;
        this.postalcode=postalcode;
        this.apply_source=apply_source;
        this.apply_product=apply_product;
        this.apply_money=apply_money;
        this.apply_time= apply_time;
        this.loan_reason= loan_reason;
        this.bank_id= bank_id;
        this.refund_periods= refund_periods;
        this.linkman_name= linkman_name;
        this.linkman_cell= linkman_cell;
        this.linkman_rela= linkman_rela;
        this.app_visit_num= app_visit_num;
        this.edu_att_num= edu_att_num;
        this.bank_running_att_num= bank_running_att_num;
        this.marriage= marriage;
        this.biz_industry=biz_industry;
        this.ExtData= ExtData;
    }

    public String getMeal() {
        return meal;
    }

    public void setMeal(String meal) {
        this.meal = meal;
    }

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
     * Read by MerchantServer.getUserPortrait for both the form field and the checkCode input; a
     * null value is concatenated there as the text null.
     */
    public String getTokenid() {
        return tokenid;
    }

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
        this.gid= gid;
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
        this.postalcode= postalcode;
    }

    /**
     * Returns the stored map itself, so changes made through it show up in the next getJson call.
     */
    public HashMap<String, String> getExtData() {
        return ExtData;
    }

    /**
     * Keeps the caller's map by reference; passing null makes getJson send an empty ExtData
     * object.
     */
    public void setExtData(HashMap<String, String> extData) {
        this.ExtData = extData;
    }

	public String getEvent() {
		return event;
	}

	public void setEvent(String event) {
		this.event = event;
	}

}
