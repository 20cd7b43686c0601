/*
 * Collects the filters and paging for an order search: a front-end category flag, page and page
 * size, a time window, order and member ids, state, transfer target and type, batch number and
 * payee details. Its constants name the codes for the flag, target, type and state fields. As a
 * plain bean it stores whatever is set, so an unset number reads 0 and an unset string or Date
 * reads null, and the bean itself cannot tell an order_id of 0 from none given.
 */
package com.pellavio.fo.dto.request;

import java.util.Date;

/**
 * 订单查询Dto
 * 各项查询条件为非必填
 */
public class FoOrderQueryDto {

	/**
	 * Its three entries carry the same labels as FoCashOrderDto's FEE_TYPE_ constants, so indices
	 * 0, 1 and 2 line up with those codes.
	 */
	public static final String[] STATE_MSGS = {"工作日白天", "工作日晚上", "节假日"};
	
	public static final int TARGET_BANK = 0;// 转到银行
	public static final int TARGET_MEMBER = 1;// 转到会员
	
	public static final int TYPE_SINGLE = 0;// 单笔
	public static final int TYPE_BATCH = 1;// 批量
	/**
	 * TYPE_ALL adds 2 to the single/batch pair, widening the 0 or 1 noted on transfer_type.
	 */
	public static final int TYPE_ALL = 2;// 所有
	
	/**
	 * flag codes run 0 to 4, with 0 meaning all withdrawal orders and 1 to 4 the single or batch,
	 * bank or member combinations.
	 */
	public static final int FLAG_ALL = 0;// 所有提现单子
	public static final int FLAG_SINGLE_BANK = 1;// 单笔转账到银行
	public static final int FLAG_SINGLE_MEMBER = 2;// 单笔转账到会员
	public static final int FLAG_BATCH_BANK = 3;// 批量转账到银行
	public static final int FLAG_BATCH_MEMBER = 4;// 批量转账到会员
	
	/**
	 * STATE_ALL is 6, just past the specific states 0 to 5; these codes differ from FoConstant's
	 * order states, where for example transfer success is 21 rather than 4.
	 */
	public static final int STATE_ALL = 6;// 所有
	public static final int STATE_DEF = 0;// 待审核
	public static final int STATE_AUDIT_SUCCESS = 1;// 审核成功
	public static final int STATE_AUDIT_FAIL = 2;// 审核失败
	public static final int STATE_TRANSFER_IN = 3;// 打款中
	public static final int STATE_TRANSFER_SUCCESS = 4;// 打款成功
	public static final int STATE_TRANSFER_FAIL = 5;// 打款失败
	
	/**
	 * 前端标识，具体大类
	 */
	private int flag;
	/**
	 * 查询第几页
	 */
	private int page;
	/**
	 * 每页笔数
	 */
	private int number;
	/**
	 * 起始时间
	 */
	private Date start_time;
	/**
	 * 终止时间
	 */
	private Date end_time;
	/**
	 * 订单id
	 */
	private long order_id;
	/**
	 * 订单状态
	 */
	private int state;
	/**
	 * 申请人id
	 */
	private int member_id;
	/**
	 * 转账给银行还是转账给会员0-银行，1-会员ID
	 */
	private int transfer_target;
	/**
	 * 单笔还是批量0-单笔转账,1-批量转账
	 */
	private int transfer_type;
	/**
	 * 批次号id(唯一)
	 */
	private long transfer_batch;
	/**
	 * 收款人姓名
	 */
	private String recv_acc_name;
	/**
	 * 收款人账户号
	 */
	private String recv_acc_no;
	/**
	 * 收款人开户银行
	 */
	private String recv_acc_dept;
	/**
	 * 收款人银行省份,只有转账到银行才需要传
	 */
	private String recv_pro_name;
	/**
	 * 收款人银行城市,只有转账到银行才需要传
	 */
	private String recv_city_name;

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public int getNumber() {
		return number;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	public Date getStart_time() {
		return start_time;
	}

	public void setStart_time(Date start_time) {
		this.start_time = start_time;
	}

	public Date getEnd_time() {
		return end_time;
	}

	public void setEnd_time(Date end_time) {
		this.end_time = end_time;
	}

	public long getOrder_id() {
		return order_id;
	}

	public void setOrder_id(long order_id) {
		this.order_id = order_id;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	/**
	 * member_id is an int here, so it holds at most 2147483647, while the other DTOs store it as a
	 * long.
	 */
	public int getMember_id() {
		return member_id;
	}

	public void setMember_id(int member_id) {
		this.member_id = member_id;
	}

	public long getTransfer_batch() {
		return transfer_batch;
	}

	public void setTransfer_batch(long transfer_batch) {
		this.transfer_batch = transfer_batch;
	}

	public String getRecv_acc_name() {
		return recv_acc_name;
	}

	public void setRecv_acc_name(String recv_acc_name) {
		this.recv_acc_name = recv_acc_name;
	}

	public String getRecv_acc_no() {
		return recv_acc_no;
	}

	public void setRecv_acc_no(String recv_acc_no) {
		this.recv_acc_no = recv_acc_no;
	}

	public String getRecv_acc_dept() {
		return recv_acc_dept;
	}

	public void setRecv_acc_dept(String recv_acc_dept) {
		this.recv_acc_dept = recv_acc_dept;
	}

	public int getTransfer_target() {
		return transfer_target;
	}

	public void setTransfer_target(int transfer_target) {
		this.transfer_target = transfer_target;
	}

	public int getTransfer_type() {
		return transfer_type;
	}

	public void setTransfer_type(int transfer_type) {
		this.transfer_type = transfer_type;
	}

	public String getRecv_pro_name() {
		return recv_pro_name;
	}

	public void setRecv_pro_name(String recv_pro_name) {
		this.recv_pro_name = recv_pro_name;
	}

	public String getRecv_city_name() {
		return recv_city_name;
	}

	public void setRecv_city_name(String recv_city_name) {
		this.recv_city_name = recv_city_name;
	}
	
	
}
