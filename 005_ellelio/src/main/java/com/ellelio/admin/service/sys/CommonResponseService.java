/*
 * Translates Chinese messages into a requested language, with a Redis hash per language as a
 * cache. Every method follows the same path. It hashes the Chinese text with MD5 to get the field,
 * reads the hash "message_" plus the language code, and on a blank hit calls GoogleTranslate with
 * automatic source detection, then stores the result back. A translation exception is printed and
 * leaves the original text in place. The typed helpers run the BaseEntity path and copy the
 * resulting message into a column name, column value or search name.
 */
package com.ellelio.admin.service.sys;

import com.ellelio.admin.entity.base.BaseEntity;
import com.ellelio.admin.entity.sys.AdminReportColumn;
import com.ellelio.admin.entity.sys.AdminReportColumnUpdate;
import com.ellelio.admin.entity.sys.AdminReportSearch;
import com.ellelio.admin.support.util.JedisLobbyUtils;
import com.ellelio.common.entity.vo.RetModel;
import com.ellelio.common.util.EncryptUtil;
import com.ellelio.common.util.StringUtil;

import net.sf.json.JSONObject;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import utils.GoogleTranslate;

@Component
public class CommonResponseService {

	private String baseKey="message_";
	
	@Autowired
	private JedisLobbyUtils jedisUtils;

	/**
	 * Nothing is done when the language is null, empty or "zh_CN", so message keeps whatever value
	 * it already had. When translation fails, message is likewise left unchanged.
	 */
	public BaseEntity setBaseEntityLang(BaseEntity entity){
		String switch_lang = entity.getSwitch_lang();
		if(switch_lang!=null&&!"".equals(switch_lang)&&!"zh_CN".equals(switch_lang)){
			String field=EncryptUtil.encodeToMD5(entity.getMessageZh());
			String value = jedisUtils.getMapField(baseKey+entity.getSwitch_lang(),field);
			if(StringUtils.isNotBlank(value)){
				entity.setMessage(value);
			}else{
				GoogleTranslate gt = GoogleTranslate.getInstance();
				try {
					String res = gt.translateText(entity.getMessageZh(), "auto", entity.getSwitch_lang());
					entity.setMessage(res);
					jedisUtils.setMapField(baseKey+entity.getSwitch_lang(),field,res,0);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return entity;
	}
	
	public RetModel setRetmodleLang(RetModel entity){
		String switch_lang = entity.getSwitch_lang();
		// The skip rules differ from setBaseEntityLang. Here "0" or an empty language, or a null
		// or empty Chinese message, skips translation, while "zh_CN" is not excluded and goes
		// through the cache and translator.
		if(!"0".equals(switch_lang)&&!StringUtil.isEmpty(switch_lang)&&!"".equals(entity.getMessageZh())&&entity.getMessageZh()!=null){
			String field=EncryptUtil.encodeToMD5(entity.getMessageZh());
			String value = jedisUtils.getMapField(baseKey+entity.getSwitch_lang(),field);
			if(StringUtils.isNotBlank(value)){
				entity.setMessage(value);
			}else{
				GoogleTranslate gt = GoogleTranslate.getInstance();
				try {
					String res = gt.translateText(entity.getMessageZh(), "auto", entity.getSwitch_lang());
					entity.setMessage(res);
					jedisUtils.setMapField(baseKey+entity.getSwitch_lang(),field,res,0);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return entity;
	}

	/**
	 * A blank messageZh returns the object untouched. Otherwise "message" is always written: the
	 * Chinese text itself for "zh_CN" or an empty language, the cached or fresh translation, or
	 * the Chinese text again if translation throws.
	 */
	public JSONObject setJSONObjectLang(JSONObject obj){
		String messageZh = obj.getString("messageZh");
		String message = messageZh;
		if(StringUtils.isBlank(messageZh)){
			return obj;
		}
		if(!"zh_CN".equals(obj.getString("switch_lang"))&&!StringUtil.isEmpty(obj.getString("switch_lang"))){
			String switch_lang = obj.getString("switch_lang");
			String field = EncryptUtil.encodeToMD5(messageZh);
			String value = jedisUtils.getMapField(baseKey+switch_lang,field);
			if(StringUtils.isNotBlank(value)){
				message = value;
			}else{
				GoogleTranslate gt = GoogleTranslate.getInstance();
				try {
					message = gt.translateText(messageZh, "auto", switch_lang);
					jedisUtils.setMapField(baseKey+switch_lang,field,message,0);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		obj.put("message", message);
		return obj;
	}
	/**
	 * Unlike the entity methods, this returns "" rather than the Chinese text when the language is
	 * null, empty or "zh_CN", or when translation fails.
	 */
	public String setValueRetLang(String messageZh,String switch_lang){
		if(switch_lang!=null&&!"".equals(switch_lang)&&!"zh_CN".equals(switch_lang)){
			String field=EncryptUtil.encodeToMD5(messageZh);
			String value = jedisUtils.getMapField(baseKey+switch_lang,field);
			if(StringUtils.isNotBlank(value)){
				return value;
			}else{
				GoogleTranslate gt = GoogleTranslate.getInstance();
				try {
					String res = gt.translateText(messageZh, "auto", switch_lang);
					jedisUtils.setMapField(baseKey+switch_lang,field,res,0);
					return res;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return "";
	}
	public AdminReportColumn setAdminReportColumnLang(AdminReportColumn entity){
		BaseEntity res = setBaseEntityLang(entity);
		entity.setColumn_name(res.getMessage());
		return entity;
	}
	public AdminReportColumnUpdate  setAdminReportColumnUpdateLang(AdminReportColumnUpdate entity){
		BaseEntity res = setBaseEntityLang(entity);
		entity.setColumn_name(res.getMessage());
		return entity;
	}
	public AdminReportColumnUpdate  setAdminReportColumnUpdateValueLang(AdminReportColumnUpdate entity){
		BaseEntity res = setBaseEntityLang(entity);
		// After translation, ": " becomes ":" and outer spaces are trimmed, so " 1: on " ends up
		// as "1:on".
		entity.setColumn_type_value(res.getMessage().replace(": ", ":").trim());
		return entity;
	}
	public AdminReportSearch  setAdminReportSearchLang(AdminReportSearch entity){
		BaseEntity res = setBaseEntityLang(entity);
		entity.setSearch_name(res.getMessage());
		return entity;
	}
	public AdminReportColumnUpdate  setreportColumnUpdateAddLang(AdminReportColumnUpdate entity){
		BaseEntity res = setBaseEntityLang(entity);
		entity.setColumn_name(res.getMessage());
		return entity;
	}
	
	public String setValueLang(String replace,String lang) {
		return setValueRetLang(replace, lang);
	}
}
