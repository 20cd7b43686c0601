/*
 * Single-method mapper that hands an EmailLog to its mapped statement and returns that statement's
 * int result.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.EmailLog;

public interface IEmailWriteDao {

    public int sendEmail(EmailLog emailLog);
}
