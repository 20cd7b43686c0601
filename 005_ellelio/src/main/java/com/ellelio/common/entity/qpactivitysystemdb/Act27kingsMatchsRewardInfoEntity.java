/*
 * Describes one reward row: a ranking id and end id, a ranking type and description, and a reward
 * type, count, value and flag. All of these are exposed through plain getters and setters with no
 * checks between them.
 */
package com.ellelio.common.entity.qpactivitysystemdb;

public class Act27kingsMatchsRewardInfoEntity {
    /**
     * Every numeric field is a boxed Integer, so a value never set reads as null, and unboxing it
     * into an int throws NullPointerException.
     */
    private Integer ranking_id;

    /**
     * Nothing here requires ranking_end_id to be at least ranking_id; any such rule has to be kept
     * by whoever fills the object.
     */
    private Integer ranking_end_id;

    private Integer ranking_type;

    private String ranking_desp;

    private Integer reward_type;

    private Integer reward_num;

    private Integer reward_is_television;

    private Integer reward_value;

    public Integer getRanking_id() {
        return ranking_id;
    }

    public void setRanking_id(Integer ranking_id) {
        this.ranking_id = ranking_id;
    }

    public String getRanking_desp() {
        return ranking_desp;
    }

    public void setRanking_desp(String ranking_desp) {
        this.ranking_desp = ranking_desp;
    }

    public Integer getReward_type() {
        return reward_type;
    }

    public void setReward_type(Integer reward_type) {
        this.reward_type = reward_type;
    }

    public Integer getReward_num() {
        return reward_num;
    }

    public void setReward_num(Integer reward_num) {
        this.reward_num = reward_num;
    }

    public Integer getReward_is_television() {
        return reward_is_television;
    }

    public void setReward_is_television(Integer reward_is_television) {
        this.reward_is_television = reward_is_television;
    }

    public Integer getReward_value() {
        return reward_value;
    }

    public void setReward_value(Integer reward_value) {
        this.reward_value = reward_value;
    }

    public Integer getRanking_end_id() {
        return ranking_end_id;
    }

    public void setRanking_end_id(Integer ranking_end_id) {
        this.ranking_end_id = ranking_end_id;
    }

    public Integer getRanking_type() {
        return ranking_type;
    }

    public void setRanking_type(Integer ranking_type) {
        this.ranking_type = ranking_type;
    }
}
