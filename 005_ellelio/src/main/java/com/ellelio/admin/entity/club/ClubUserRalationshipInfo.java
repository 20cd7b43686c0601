/*
 * Links a user in a club to two further user ids that form a relationship chain, as a plain bean
 * with accessor pairs and a toString that renders all four fields.
 */
package com.ellelio.admin.entity.club;

public class ClubUserRalationshipInfo {
    /**
     * All four ids are boxed Integers, so each one stays null until set and a missing id can be
     * told apart from an explicit 0.
     */
    private Integer club_id;
    private Integer user_id;
    private Integer ralationship_user_id;
    private Integer child_ralationship_user_id;

    public Integer getClub_id() {
        return club_id;
    }

    public void setClub_id(Integer club_id) {
        this.club_id = club_id;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public Integer getRalationship_user_id() {
        return ralationship_user_id;
    }

    public void setRalationship_user_id(Integer ralationship_user_id) {
        this.ralationship_user_id = ralationship_user_id;
    }

    public Integer getChild_ralationship_user_id() {
        return child_ralationship_user_id;
    }

    public void setChild_ralationship_user_id(Integer child_ralationship_user_id) {
        this.child_ralationship_user_id = child_ralationship_user_id;
    }

    /**
     * Prints the fields in declaration order inside ClubUserRalationshipInfo{...}. An unset id
     * appears as the text null, so an empty bean renders as club_id=null, user_id=null and so on.
     */
    @Override
    public String toString() {
        return "ClubUserRalationshipInfo{" +
                "club_id=" + club_id +
                ", user_id=" + user_id +
                ", ralationship_user_id=" + ralationship_user_id +
                ", child_ralationship_user_id=" + child_ralationship_user_id +
                '}';
    }
}
