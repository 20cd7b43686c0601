/*
 * Writes customer questions and quick answers; the arguments carry no @Param, so the SQL reads
 * their properties directly, and the int returns are affected row counts while
 * updateCustomerOldStatus returns nothing.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.customer.CustomerQuestion;
import com.ellelio.admin.entity.sys.customer.QuickAnswer;

public interface TgCustomerWriteDao {

    int updateCustomer(CustomerQuestion model);

    int addQuickAnswer(QuickAnswer model);

    int updateQuickAnswer(QuickAnswer model);

    void updateCustomerOldStatus(CustomerQuestion tgCustomerMsg);

    int addSendCustomerMessage(CustomerQuestion entity);


}
