/*
 * Updates customer questions and their old status, adds and updates quick answers, and records
 * sent customer messages.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.customer.CustomerQuestion;
import com.ellelio.admin.entity.sys.customer.QuickAnswer;

public interface CustomerWriteDao {

    public void updateCustomer(CustomerQuestion customerQuestion);

    public void updateCustomerOldStatus(CustomerQuestion customerQuestion);

    public void updateCustomerOldStatusMn(CustomerQuestion customerQuestion);

    /**
     * An int returned from an insert or update here is the MyBatis affected-row count.
     */
    public int addQuickAnswer(QuickAnswer quickAnswer);

    public int updateQuickAnswer(QuickAnswer quickAnswer);

    public int addSendCustomerMessage(CustomerQuestion customerQuestion);
}
