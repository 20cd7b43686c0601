/*
 * Two unrelated jobs share this service. sendNiuniuCaijinchiEmail reads rows from getCaijinchiList
 * and logs them as JSON. It then turns each row into a customer-service record with a fixed
 * message that embeds get_caijin_num, and writes them all in one batch insert. queryEmailLog and
 * sendEmail handle paging over the email log and inserting into it.
 */
package com.ellelio.admin.service.sys;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ellelio.admin.dao.main.readwrite.ConfigBackgroundDbReadMapper;
import com.ellelio.admin.dao.main.readwrite.ConfigBackgroundDbWriteMapper;
import com.ellelio.admin.dao.main.readwrite.IEmailReadDao;
import com.ellelio.admin.dao.main.readwrite.IEmailWriteDao;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.EmailLog;
import com.ellelio.common.entity.configbackgrounddb.ConfigCustomServiceUserRecordEntity;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EmailService {

    private static final Logger LOG = LoggerFactory.getLogger(EmailService.class);

    @Autowired
    private ConfigBackgroundDbReadMapper configBackgroundDbReadMapper;

    @Autowired
    private ConfigBackgroundDbWriteMapper configBackgroundDbWriteMapper;

    @Autowired
    private IEmailReadDao emailReadDao;

    @Autowired
    private IEmailWriteDao emailWriteDao;

    public void sendNiuniuCaijinchiEmail() {
        List<JSONObject> list = configBackgroundDbReadMapper.getCaijinchiList();
        LOG.info(JSON.toJSONString(list));
        // An empty result returns before any insert, so an empty batch never reaches insertList.
        if (list.size() == 0) {
            return;
        }

        List<ConfigCustomServiceUserRecordEntity> paramList = new ArrayList<>();
        for (JSONObject item : list) {
            ConfigCustomServiceUserRecordEntity entity = new ConfigCustomServiceUserRecordEntity();
            // fastjson's getIntValue returns 0 when user_id is missing or null.
            entity.setUserId(item.getIntValue("user_id"));
            // getString returns null for a missing key, which the concatenation renders as the
            // text "null".
            entity.setAnswerConetent("尊敬的玩家，感谢您对抢庄牛牛活动的大力支持，恭喜您在活动中获得"+item.getString("get_caijin_num")+"币奖励，我们已将金币发放至您的银行中，请注意查收，再次感谢您对我们游戏的支持！");
            entity.setOpCustomName("运营团队");
            paramList.add(entity);
        }

        // All records go in one call, after the loop.
        configBackgroundDbWriteMapper.insertList(paramList);
    }


	/**
	 * 查询
	 *
	 * @param pageNo   请求页
	 * @param pageSize 每页个数
	 */
	public BasePageEntity<EmailLog> queryEmailLog(int pageNo, int pageSize, EmailLog emailLog) {
		
		// 1-based page to offset: pageNo 2 with pageSize 15 starts at row 15; pageEnd carries the
		// size.
		int pageBegin = (pageNo - 1) * pageSize;
		int pageEnd = pageSize;
		int allCounts = emailReadDao.getEmailLogListCount(emailLog);
		List<EmailLog> resultList = emailReadDao.ListAllEmailLog(pageBegin, pageEnd, emailLog);
		
		BasePageEntity<EmailLog> pageInfo = new BasePageEntity<EmailLog>();
		pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
		
		return pageInfo;
	}

	/**
	 * 发送新邮件
	 */
	public int sendEmail(EmailLog emailLog) {

		// Delegates to the write DAO and returns its result.
		return emailWriteDao.sendEmail(emailLog);
	}

}
