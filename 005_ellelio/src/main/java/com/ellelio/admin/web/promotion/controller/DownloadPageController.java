package com.ellelio.admin.web.promotion.controller;

import com.ellelio.admin.extra.payConfig.payView.entity.PayViewSearch;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.web.common.model.BaseModel;
import com.ellelio.admin.web.promotion.entity.DownloadPage;
import com.ellelio.admin.web.promotion.service.DownloadPageService;
import com.ellelio.admin.util.HttpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import net.sf.json.JSONObject;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 下载页面控制器
 */
@Controller
@RequestMapping("/sys/downloadPage")
public class DownloadPageController {
	Logger logger = LoggerFactory.getLogger(this.getClass());

	private static final String URL = "redirect:/sys/downloadPage/index.do";
	private static final String WECHAT_GET_ACCESS_TOKEN = "https://api.weixin.qq.com/cgi-bin/token?grant_type=client_credential";

	/**
	 * Endpoint, app id and key of the short-link service, read from configuration and sent by
	 * getShortUrl.
	 */
	@Value("${ellelio.promotion.shortUrl.api}")
	private String shortApi;
	@Value("${ellelio.promotion.shortUrl.id}")
	private String shortId;
	@Value("${ellelio.promotion.shortUrl.key}")
	private String shortKey;

	@Autowired
	private DownloadPageService downloadPageService;

	/**
	 * 下载页面列表
	 */
	@RequestMapping("index.do")
	public ModelAndView queryDownloadPageList(HttpServletRequest request,
			@ModelAttribute("search") PayViewSearch search) {
		ModelAndView model = new ModelAndView();
		try {
			List<DownloadPage> list = downloadPageService.getDownloadPageList();
			// A null list counts as 0 records, and with 0 records the model is returned before the
			// search object and list are added.
			int allCounts = list == null ? 0 : list.size(); // 总数
			search.setAllCounts(allCounts, model, logger);
			if (allCounts == 0) {
				return model;
			}
			model.addObject("search", search);
			model.addObject("downloadPageList", list);

		} catch (Exception e) {
			// Any failure leaves the model with an error prompt instead of the list.
			e.printStackTrace();
			logger.error("DownloadPageController index", e);
			PagePrompts.outPagePrompts(model, "error", "程序异常");
		}
		return model;
	}

	/**
	 * 新增记录
	 */
	@ResponseBody
	@RequestMapping("addDownloadPage.do")
	public BaseModel addDownloadPage(HttpServletRequest request,
			@RequestParam(value = "downloadUrl", defaultValue = "") String downloadUrl,
			@RequestParam(value = "downloadRemark", defaultValue = "") String remark,
			@RequestParam(value = "h5Url", defaultValue = "") String h5Url,
			@RequestParam(value = "h5ShortUrl", defaultValue = "") String h5ShortUrl,
			@RequestParam(value = "download_android", defaultValue = "") String download_android,
			@RequestParam(value = "download_ios", defaultValue = "") String download_ios) {

		BaseModel model = new BaseModel();
		// retCode stays 0 on every early return below; only a true result from addRecord sets it
		// to 1.
		model.setRetCode(0);

		if (StringUtils.isEmpty(downloadUrl)) {
			model.setRetMsg("下载链接地址为空");
			return model;
		}

		// The short URL is looked up only when the H5 address contains an http or https scheme;
		// otherwise the h5ShortUrl sent by the client is stored as given. A failed lookup makes
		// h5ShortUrl null.
		if (!StringUtils.isEmpty(h5Url) && (h5Url.contains("http://") || h5Url.contains("https://"))) {
				h5ShortUrl = getShortUrl(h5Url);
		}

		if (StringUtils.isEmpty(download_android)) {
			model.setRetMsg("安卓链接地址为空");
			return model;
		}

		if (StringUtils.isEmpty(download_ios)) {
			model.setRetMsg("ios链接地址为空");
			return model;
		}

		// The boolean from addRecord alone decides between the success message and the generic
		// error message.
		if (downloadPageService.addRecord(downloadUrl, remark, h5Url, h5ShortUrl, download_android, download_ios)) {
			model.setRetCode(1);
			model.setRetMsg("操作成功");
		} else {
			model.setRetMsg("程序异常");
		}

		return model;
	}

	/**
	 * 修改记录
	 */
	@ResponseBody
	@RequestMapping("updateDownloadPage.do")
	public BaseModel updateDownloadPage(HttpServletRequest request,
			@RequestParam(value = "ed_id", defaultValue = "") Integer type,
			@RequestParam(value = "downloadUrl", defaultValue = "") String downloadUrl,
			@RequestParam(value = "downloadRemark", defaultValue = "") String remark,
			@RequestParam(value = "h5Url", defaultValue = "") String h5Url,
			@RequestParam(value = "h5ShortUrl", defaultValue = "") String h5ShortUrl,
			@RequestParam(value = "download_android", defaultValue = "") String download_android,
			@RequestParam(value = "download_ios", defaultValue = "") String download_ios) {

		BaseModel model = new BaseModel();
		// Same contract as the add endpoint: retCode is 0 on every validation failure and becomes
		// 1 only when updateRecord returns true.
		model.setRetCode(0);

		if (StringUtils.isEmpty(downloadUrl)) {
			model.setRetMsg("下载链接地址为空");
			return model;
		}

		if (StringUtils.isEmpty(download_android)) {
			model.setRetMsg("安卓链接地址为空");
			return model;
		}

		if (StringUtils.isEmpty(download_ios)) {
			model.setRetMsg("ios链接地址为空");
			return model;
		}

		if (StringUtils.isEmpty(h5Url)) {
			// An empty h5Url clears the stored short URL, whatever the client sent.
			h5ShortUrl = null;
		} else {
			// The short URL is fetched again only when the submitted H5 address differs from the
			// one stored for this id and has an http or https scheme. If the address is unchanged,
			// the submitted h5ShortUrl is saved as is.
			String oldH5Url = downloadPageService.getH5Url(type);
			if (!oldH5Url.equals(h5Url) && (h5Url.contains("http://") || h5Url.contains("https://"))) {
				h5ShortUrl = getShortUrl(h5Url);
			}

		}

		if (downloadPageService.updateRecord(type, downloadUrl, remark, h5Url, h5ShortUrl, download_android,
				download_ios)) {
			model.setRetCode(1);
			model.setRetMsg("操作成功");
		} else {
			model.setRetMsg("程序异常");
		}

		return model;
	}

	/**
	 * Asks the short-link service for a short form of h5Url and returns it, or null when the
	 * service reports failure or any error occurs.
	 */
	private String getShortUrl(String h5Url) {
		String shortUrl = null;
		// Form fields posted to shortApi: the configured id and key, a fixed entry_type and the
		// long URL.
		Map<String, Object> map = new HashMap<>();
		map.put("appid", shortId);
		map.put("appkey", shortKey);
		map.put("entry_type", "wechaturl");
		map.put("url", h5Url);
		try {
			String shortData = HttpUtil.sendPost(shortApi, map, "UTF-8");
			JSONObject shortJson = JSONObject.fromObject(shortData);
			// The reply must be JSON whose code parses to 1. Its data field is parsed as a second
			// JSON object, and that object's shorturl is returned. Any other code leaves the
			// result null. Network or parse errors are logged and also give null.
			if (shortJson != null && Integer.parseInt(shortJson.getString("code")) == 1) {
				JSONObject dataJson = JSONObject.fromObject(shortJson.getString("data"));
				shortUrl = dataJson.getString("shorturl");
			}

		} catch (Exception e) {
			e.printStackTrace();
			logger.error("DownloadPageController index", e);
		}

		return shortUrl;
	}

}
