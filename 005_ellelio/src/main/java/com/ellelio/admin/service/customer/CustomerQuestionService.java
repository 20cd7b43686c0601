/*
 * Serves the admin side of player questions and suggestions: paged pending lists, history queries,
 * single lookups, replies, quick answers and sent messages. Reads go to CustomerReadDao and writes
 * go to CustomerWriteDao. Each list or history query first sets question_type on the filter.
 * queryCustomer also writes amount bounds into the filter before its count and page queries run.
 * updateCustomer writes a reply, re-reads the row, then updates an older status through one of two
 * DAO methods chosen by user id.
 */
package com.ellelio.admin.service.customer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ellelio.admin.dao.main.readwrite.CustomerReadDao;
import com.ellelio.admin.dao.main.readwrite.CustomerWriteDao;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.customer.CustomerQuestion;
import com.ellelio.admin.entity.sys.customer.QuickAnswer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 楼层留言咨询管理
 */
@Service
public class CustomerQuestionService {
    final Logger logger = LoggerFactory.getLogger(getClass());
    @Autowired
    private CustomerReadDao customerQuestionReadDao;

    @Autowired
    private CustomerWriteDao customerQuestionWriteDao;


    /**
     * 查看待回复的问题和建议
     *
     * @param pageNo
     * @param pageSize
     * @return
     */
    public BasePageEntity<CustomerQuestion> queryCustomer(int pageNo, int pageSize, CustomerQuestion customerQuestion) {
        // Seven amount tiers. Index 0 spans 0 to Integer.MAX_VALUE, and indexes 1 to 6 split that
        // range into consecutive bands.
        JSONArray jsonArray = JSON.parseArray(
                "[{\"min\":0,\"max\":2147483647},\n" +
                        "{\"min\":0,\"max\":10000000},\n" +
                        "{\"min\":10000000,\"max\":20000000},\n" +
                        "{\"min\":20000000,\"max\":50000000},\n" +
                        "{\"min\":50000000,\"max\":100000000},\n" +
                        "{\"min\":100000000,\"max\":200000000},\n" +
                        "{\"min\":200000000,\"max\":2147483647}]");
        int minIndex = -1;
        int maxIndex = -1;
        // Only the first and last selected entries matter: they are read as tier indexes, and the
        // bounds span everything between them. E.g. entries 2 and 4 give min 10000000 and max
        // 100000000, while entries 1 and 5 give 0 to 200000000 even if 2 to 4 were not selected.
        if (customerQuestion.getSelectVipLastList() != null && customerQuestion.getSelectVipLastList().size() > 0) {
            minIndex = Integer.valueOf(customerQuestion.getSelectVipLastList().get(0));
            maxIndex = Integer.valueOf(customerQuestion.getSelectVipLastList().get(customerQuestion.getSelectVipLastList().size() - 1));
        }
        int minAmount = 0;
        int maxAmount = 0;
        // With no selection, minIndex stays -1 and tier 0 is used, so the filter covers 0 to
        // Integer.MAX_VALUE.
        if (minIndex == -1) {
            JSONObject jsonObject = jsonArray.getJSONObject(0);
            minAmount = jsonObject.getIntValue("min");
            maxAmount = jsonObject.getIntValue("max");
        } else {
            minAmount = jsonArray.getJSONObject(minIndex).getIntValue("min");
            maxAmount = jsonArray.getJSONObject(maxIndex).getIntValue("max");
        }
        customerQuestion.setMin_pay_amount(minAmount);
        customerQuestion.setMax_pay_amount(maxAmount);
        int pageBegin = (pageNo - 1) * pageSize;
        int pageEnd = pageSize;
        //普通玩家
        customerQuestion.setQuestion_type(0);
        // question_type defaults to 0 and becomes 1 only when login_user equals the fixed literal.
        // queryCustomerHistory, queryCustomerHistoryMn and listCustomerQuestion apply the same
        // rule, so all four reads filter alike.
        if (customerQuestion != null && "ltzjh".equals(customerQuestion.getLogin_user())) {
            customerQuestion.setQuestion_type(1);
        }


        // Count and page use the same filter, including the amount bounds and question_type set
        // above.
        int allCounts = customerQuestionReadDao.getCustomerListCount(customerQuestion);
        List<CustomerQuestion> resultList = customerQuestionReadDao.ListAllCustomer(pageBegin, pageEnd, customerQuestion);

        String useridlist = "";
        if (resultList != null && resultList.size() > 0) {
            for (int i = 0; i < resultList.size(); i++) {
                if (i == 0) {
                    useridlist = resultList.get(i).getUser_id().toString();
                } else {
                    useridlist = useridlist + "," + resultList.get(i).getUser_id().toString();
                }
            }
        }

        BasePageEntity<CustomerQuestion> pageInfo = new BasePageEntity<CustomerQuestion>();
        pageInfo.setPageEnity(pageNo, pageSize, allCounts, resultList);
        return pageInfo;
    }


    /**
     * 查看问题和建议的历史记录
     */
    public List<CustomerQuestion> queryCustomerHistory(CustomerQuestion customerQuestion) {
        //普通玩家
        customerQuestion.setQuestion_type(0);
        if (customerQuestion != null && "ltzjh".equals(customerQuestion.getLogin_user())) {
            customerQuestion.setQuestion_type(1);
        }
        return customerQuestionReadDao.ListAllCustomerHistory(customerQuestion);
    }


    /**
     * 查看问题历史记录
     */
    public List<CustomerQuestion> queryCustomerHistoryMn(CustomerQuestion customerQuestion) {
        //普通玩家
        customerQuestion.setQuestion_type(0);
        if (customerQuestion != null && "ltzjh".equals(customerQuestion.getLogin_user())) {
            customerQuestion.setQuestion_type(1);
        }
        // Same filter rule as queryCustomerHistory, but the rows are read through
        // ListAllCustomerHistoryMn.
        return customerQuestionReadDao.ListAllCustomerHistoryMn(customerQuestion);
    }

    /**
     * 查看某个问题的信息
     */
    public CustomerQuestion queryHistoryById(Integer id) {
        return customerQuestionReadDao.selectById(id);
    }

    /**
     * 查询楼层留言信息
     *
     * @param pageNo
     * @param pageSize
     * @return
     */
    public List<CustomerQuestion> listCustomerQuestion(int pageNo, int pageSize, CustomerQuestion customerQuestion) {
        int pageBegin = (pageNo - 1) * pageSize;
        int pageEnd = pageSize;
        //普通玩家
        customerQuestion.setQuestion_type(0);
        if (customerQuestion != null && "ltzjh".equals(customerQuestion.getLogin_user())) {
            customerQuestion.setQuestion_type(1);
        }
        // Unlike queryCustomer, no amount bounds are set here, so the min and max pay amounts keep
        // whatever the caller's entity already holds.
        return customerQuestionReadDao.ListAllCustomer(pageBegin, pageEnd, customerQuestion);
    }

    /**
     * The update, re-read and status change run in one transaction, so a runtime exception in any
     * step rolls back the earlier writes.
     */
    @Transactional
    public CustomerQuestion updateCustomer(CustomerQuestion customerQuestion) {
        customerQuestionWriteDao.updateCustomer(customerQuestion);
        // The re-read row replaces the argument, so the returned entity is the stored state, and
        // its user_id drives the branch below. A null row or a null user_id makes the next line
        // throw.
        customerQuestion = customerQuestionReadDao.selectById(customerQuestion.getKey_id());
        // A positive user_id goes to updateCustomerOldStatus; zero or negative goes to
        // updateCustomerOldStatusMn.
        if (customerQuestion.getUser_id() > 0) {
            customerQuestionWriteDao.updateCustomerOldStatus(customerQuestion);
        } else {
            customerQuestionWriteDao.updateCustomerOldStatusMn(customerQuestion);
        }

        return customerQuestion;
    }


    public List<QuickAnswer> queryQuickAnswer() {
        return customerQuestionReadDao.queryQuickAnswer();
    }


    public int addQuickAnswer(QuickAnswer quickAnswer) {
        return customerQuestionWriteDao.addQuickAnswer(quickAnswer);
    }


    public int updateQuickAnswer(QuickAnswer quickAnswer) {
        return customerQuestionWriteDao.updateQuickAnswer(quickAnswer);
    }

    public int addSendCustomerMessage(CustomerQuestion customerQuestion) {
        return customerQuestionWriteDao.addSendCustomerMessage(customerQuestion);
    }
}
