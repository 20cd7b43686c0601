/*
 * Reads int values for a user payment filter in plain, club and diamond variants; each binds the
 * entity as "model", and an int return cannot carry null when nothing matches.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.common.entity.platuserdb.UserPaymentEntity;

import org.apache.ibatis.annotations.Param;

public interface UserPaymentReadDAO{

	int getUserPaymentItem(@Param("model") UserPaymentEntity userPayment);

	int getUserPaymentItemClub(@Param("model") UserPaymentEntity userPayment);

    int getUserPayDiamond(@Param("model") UserPaymentEntity userPayment);

}
