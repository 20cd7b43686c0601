/*
 * Same admin question service as CustomerQuestionService, but on the Tg read and write DAOs and
 * without extra filtering. No amount tiers are computed and question_type is never set, so filters
 * reach the DAOs exactly as the caller built them. Each paged list pairs a count query and a page
 * query on one filter. updateCustomer writes the reply, re-reads the row, and updates the old
 * status only for positive user ids.
 */
package com.ellelio.admin.service.customer;

import com.ellelio.admin.dao.main.readwrite.TgCustomerReadDao;
import com.ellelio.admin.dao.main.readwrite.TgCustomerWriteDao;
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
public class CustomerTgQuestionService {
    final Logger logger = LoggerFactory.getLogger(getClass());
    @Autowired
    private TgCustomerReadDao customerQuestionReadDao;

    @Autowired
    private TgCustomerWriteDao customerQuestionWriteDao;


    /**
     * 查看待回复的问题和建议
     *
     * @param pageNo
     * @param pageSize
     * @return
     */
    public BasePageEntity<CustomerQuestion> queryCustomer(int pageNo, int pageSize, CustomerQuestion customerQuestion) {
        // pageNo 2 with pageSize 30 gives offset 30 and 30 rows; pageEnd is a row count.
        int pageBegin = (pageNo - 1) * pageSize;
        int pageEnd = pageSize;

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
        return customerQuestionReadDao.ListAllCustomerHistory(customerQuestion);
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

        // Returns just the page rows; a total for paging is only produced by queryCustomer.
        return customerQuestionReadDao.ListAllCustomer(pageBegin, pageEnd, customerQuestion);
    }

    /**
     * The update, re-read and status change share one transaction, so a runtime exception after
     * the update rolls it back.
     */
    @Transactional
    public CustomerQuestion updateCustomer(CustomerQuestion customerQuestion) {
        customerQuestionWriteDao.updateCustomer(customerQuestion);
        // The returned entity is the re-read row, not the argument; a null row or a null user_id
        // throws on the next line.
        customerQuestion = customerQuestionReadDao.selectById(customerQuestion.getKey_id());
        // Unlike CustomerQuestionService, there is no branch for a user_id of zero or less, so
        // such rows get only the reply update.
        if (customerQuestion.getUser_id() > 0) {
            customerQuestionWriteDao.updateCustomerOldStatus(customerQuestion);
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

    /**
     * Passes the message entity to the write DAO and returns its int result unchanged.
     */
    public int addSendCustomerMessage(CustomerQuestion customerQuestion) {
        return customerQuestionWriteDao.addSendCustomerMessage(customerQuestion);
    }
}
