/*
 * Pairs a game name with the number of users in that game, one instance per game. Unlike
 * OnlinePlayer, it does not extend BaseForm.
 */
package com.ellelio.admin.entity.sys.customer;

//在线玩家游戏详情
public class OnlinePlayerGame {

    private Integer game_user_num;
    private String game_name;


    public Integer getGame_user_num() {
        return game_user_num;
    }

    public void setGame_user_num(Integer game_user_num) {
        this.game_user_num = game_user_num;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }
}
