/*
 * Reads customer questions: a paged listing with a count over one CustomerQuestion filter, an
 * unpaged history listing, a lookup by key id, and the full list of quick answers.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.customer.CustomerQuestion;
import com.ellelio.admin.entity.sys.customer.QuickAnswer;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TgCustomerReadDao {


    List<CustomerQuestion> ListAllCustomer(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("model") CustomerQuestion model);

    /**
     * Takes no page bounds, unlike ListAllCustomer, and an empty match gives an empty list rather
     * than null.
     */
    List<CustomerQuestion> ListAllCustomerHistory(@Param("model") CustomerQuestion model);

    int getCustomerListCount(@Param("model") CustomerQuestion model);

    CustomerQuestion selectById(@Param("key_id") Integer key_id);

    List<QuickAnswer> queryQuickAnswer();

}
