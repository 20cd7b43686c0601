/*
 * Read queries for customer questions: paged listing with a count, history lists, lookup by id,
 * and the quick answer list.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.customer.CustomerQuestion;
import com.ellelio.admin.entity.sys.customer.QuickAnswer;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CustomerReadDao {

    public int getCustomerListCount(@Param("model") CustomerQuestion model);

    public List<CustomerQuestion> ListAllCustomer(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("model") CustomerQuestion model);

    public List<CustomerQuestion> ListAllCustomerHistory(CustomerQuestion customerQuestion);

    public List<CustomerQuestion> ListAllCustomerHistoryMn(CustomerQuestion customerQuestion);

    public CustomerQuestion selectById(@Param("id") Integer id);

    public List<QuickAnswer> queryQuickAnswer();
}
