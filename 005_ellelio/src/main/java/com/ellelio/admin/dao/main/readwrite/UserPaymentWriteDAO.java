/*
 * Adds and updates user payment rows in plain, club and diamond variants; all six methods return
 * void, so callers get no row count to tell whether an update matched anything.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.common.entity.platuserdb.UserPaymentEntity;

public interface UserPaymentWriteDAO {

	void addUserPayment(UserPaymentEntity userPayment);

	void addUserPaymentclub(UserPaymentEntity userPayment);

	void updateUserPayment(UserPaymentEntity userPayment);

	void updateUserPaymentClub(UserPaymentEntity userPayment);

	void updateUserPayDiamond(UserPaymentEntity userPayment);

    void addUserPayDiamond(UserPaymentEntity userPayment);

}
