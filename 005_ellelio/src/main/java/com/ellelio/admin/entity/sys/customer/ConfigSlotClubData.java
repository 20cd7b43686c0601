/*
 * A form bean that pairs a game id and name with a club id and name, plus five buffer values and
 * an update time. Its accessors only store and return values, and any other behaviour comes from
 * BaseForm.
 */
package com.ellelio.admin.entity.sys.customer;

import com.ellelio.admin.web.base.form.BaseForm;

import java.sql.Timestamp;

/**
 * 老虎机游戏 俱乐部数据
 */
public class ConfigSlotClubData extends BaseForm {

    private String game_name;

    private String club_name;

    private Integer game_id;

    private Integer club_id;

    /**
     * The buffers are boxed Long, so a value that was never set stays null, and code that does
     * arithmetic on them has to handle null before unboxing.
     */
    private Long buffer_1;

    private Long buffer_2;

    private Long buffer_3;

    private Long buffer_4;

    private Long buffer_5;

    /**
     * Unlike the times in CustomerQuestion, this Timestamp has no JsonFormat pattern, so its JSON
     * form follows the mapper's default date handling.
     */
    private Timestamp update_time;

    public String getGame_name() {
		return game_name;
	}

	public void setGame_name(String game_name) {
		this.game_name = game_name;
	}

	public String getClub_name() {
		return club_name;
	}

	public void setClub_name(String club_name) {
		this.club_name = club_name;
	}

	public Integer getGame_id() {
        return game_id;
    }

    public void setGame_id(Integer game_id) {
        this.game_id = game_id;
    }

    public Integer getClub_id() {
        return club_id;
    }

    public void setClub_id(Integer club_id) {
        this.club_id = club_id;
    }

    public Long getBuffer_1() {
        return buffer_1;
    }

    public void setBuffer_1(Long buffer_1) {
        this.buffer_1 = buffer_1;
    }

    public Long getBuffer_2() {
        return buffer_2;
    }

    public void setBuffer_2(Long buffer_2) {
        this.buffer_2 = buffer_2;
    }

    public Long getBuffer_3() {
        return buffer_3;
    }

    public void setBuffer_3(Long buffer_3) {
        this.buffer_3 = buffer_3;
    }

    public Long getBuffer_4() {
        return buffer_4;
    }

    public void setBuffer_4(Long buffer_4) {
        this.buffer_4 = buffer_4;
    }

    public Long getBuffer_5() {
        return buffer_5;
    }

    public void setBuffer_5(Long buffer_5) {
        this.buffer_5 = buffer_5;
    }

    public Timestamp getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(Timestamp update_time) {
        this.update_time = update_time;
    }
}
