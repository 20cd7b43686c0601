/*
 * Holds one grade record tied to an activity: ids for the record, user, activity, game and server,
 * a nickname, the grade and rank, award details and two timestamps. It is a serializable bean
 * whose fields are set and read independently. No method ties has_got to get_time or is_rank_final
 * to grade_rank, so callers must keep those values consistent.
 */
package com.ellelio.common.entity.qpactivitysystemdb;

import java.io.Serializable;
import java.sql.Timestamp;

public class GameCompetionGradeDataEntity implements Serializable {

    /**
     * Fixed at 1 so serialized instances stay readable while the field set remains compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Numbers use Integer and Long wrappers rather than primitives, so a column that was never
     * filled stays null. Code that unboxes them, such as comparing grade_rank with an int, throws
     * NullPointerException on null.
     */
    private Integer record_id;

    private Integer user_id;

    private Integer activity_id;

    private Integer game_id;

    private Integer server_id;

    private String nick_name;

    private Integer competition_grade;

    private Integer grade_rank;

    private Integer is_rank_final;

    /**
     * award_info is free text held alongside the separate numeric award fields; nothing here
     * derives one from the other.
     */
    private String award_info;

    /**
     * The two award amounts are Long while the ids are Integer, so award totals can exceed the int
     * limit of about 2.1 billion without overflow.
     */
    private Long award_gamecoin;

    private Long award_lottery_num;

    private Integer award_is_tv;

    private Integer has_got;

    /**
     * java.sql.Timestamp keeps nanosecond precision and maps directly to a SQL timestamp column;
     * both timestamps are null until set.
     */
    private Timestamp update_time;

    private Timestamp get_time;

    public Integer getRecord_id() {
        return record_id;
    }

    public void setRecord_id(Integer record_id) {
        this.record_id = record_id;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public Integer getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(Integer activity_id) {
        this.activity_id = activity_id;
    }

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

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public Integer getCompetition_grade() {
        return competition_grade;
    }

    public void setCompetition_grade(Integer competition_grade) {
        this.competition_grade = competition_grade;
    }

    public Integer getGrade_rank() {
        return grade_rank;
    }

    public void setGrade_rank(Integer grade_rank) {
        this.grade_rank = grade_rank;
    }

    public String getAward_info() {
        return award_info;
    }

    public void setAward_info(String award_info) {
        this.award_info = award_info;
    }

    public Long getAward_gamecoin() {
        return award_gamecoin;
    }

    public void setAward_gamecoin(Long award_gamecoin) {
        this.award_gamecoin = award_gamecoin;
    }

    public Long getAward_lottery_num() {
        return award_lottery_num;
    }

    public void setAward_lottery_num(Long award_lottery_num) {
        this.award_lottery_num = award_lottery_num;
    }

    public Integer getAward_is_tv() {
        return award_is_tv;
    }

    public void setAward_is_tv(Integer award_is_tv) {
        this.award_is_tv = award_is_tv;
    }

    public Integer getHas_got() {
        return has_got;
    }

    public void setHas_got(Integer has_got) {
        this.has_got = has_got;
    }

    public Timestamp getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(Timestamp update_time) {
        this.update_time = update_time;
    }

    public Timestamp getGet_time() {
        return get_time;
    }

    public void setGet_time(Timestamp get_time) {
        this.get_time = get_time;
    }

    public Integer getIs_rank_final() {
        return is_rank_final;
    }

    public void setIs_rank_final(Integer is_rank_final) {
        this.is_rank_final = is_rank_final;
    }
}
