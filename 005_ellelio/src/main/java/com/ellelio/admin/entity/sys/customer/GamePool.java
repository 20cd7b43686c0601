/*
 * Holds one game pool setting for a game and server within a club: lower and upper limits, the
 * current pool amount, an amount to add, and who changed it and when, plus operation and display
 * type codes. All members are private fields with plain accessors and no validation, so the class
 * only carries values between a caller and whatever reads or stores them.
 */
package com.ellelio.admin.entity.sys.customer;

import com.ellelio.admin.web.base.form.BaseForm;

import java.sql.Timestamp;

public class GamePool extends BaseForm {
    private static final long serialVersionUID = 1L;
    private Integer game_id ;//游戏id
    private Integer server_id ;//游戏场次id
    private Integer club_id ;//俱乐部id
    private String club_name;//俱乐部名称
    private String game_name;//游戏名称
    private String server_name ;//游戏场次名称
    /**
     * The limits and pool_num are independent boxed Longs; nothing here keeps pool_num between
     * them or compares the two limits, so callers must keep any such order themselves.
     */
    private Long pool_lower_limit ;//水池下限额度
    private Long pool_upper_limit ;//水池上限额度
    private Long pool_num ;//水池数量
    /**
     * Stored apart from pool_num and never added onto it here, so pool_num stays as set until a
     * caller writes a new value.
     */
    private Long add_num;//增加值
    private Timestamp update_time ;//更新时间

    /**
     * The operator field read here is declared after this method; Java allows fields anywhere in
     * the class body, so the order has no effect.
     */
    public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	private String operator;//操作人
    private String remark;//备注

    /**
     * opt_type and show_type are primitive ints, so they read 0 until set and cannot carry null.
     */
    private int opt_type;//增加还是修改

    private int show_type;//更新显示类型

    public Integer getGame_id() {
        return game_id;
    }

    public void setGame_id(Integer game_id) {
        this.game_id = game_id;
    }

    public Integer getServer_id() {
        return server_id;
    }

    public void setServer_id(Integer server_id) {
        this.server_id = server_id;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public String getServer_name() {
        return server_name;
    }

    public void setServer_name(String server_name) {
        this.server_name = server_name;
    }

    public Long getPool_upper_limit() {
        return pool_upper_limit;
    }

    public void setPool_upper_limit(Long pool_upper_limit) {
        this.pool_upper_limit = pool_upper_limit;
    }

    public Long getPool_lower_limit() {
        return pool_lower_limit;
    }

    public void setPool_lower_limit(Long pool_lower_limit) {
        this.pool_lower_limit = pool_lower_limit;
    }

    public Long getPool_num() {
        return pool_num;
    }

    public void setPool_num(Long pool_num) {
        this.pool_num = pool_num;
    }

    public Long getAdd_num() {
        return add_num;
    }

    public void setAdd_num(Long add_num) {
        this.add_num = add_num;
    }

    public Timestamp getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(Timestamp update_time) {
        this.update_time = update_time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

	public int getOpt_type() {
		return opt_type;
	}

	public void setOpt_type(int opt_type) {
		this.opt_type = opt_type;
	}

	public int getShow_type() {
		return show_type;
	}

	public void setShow_type(int show_type) {
		this.show_type = show_type;
	}

	public Integer getClub_id() {
		return club_id;
	}

	public void setClub_id(Integer club_id) {
		this.club_id = club_id;
	}

	public String getClub_name() {
		return club_name;
	}

	public void setClub_name(String club_name) {
		this.club_name = club_name;
	}
	
}
