/*
 * Returns, through the user read DAO, the rows linked to a given id, each row as a map from column
 * name to value.
 */
package com.ellelio.admin.service.blockchain;

import com.ellelio.admin.dao.main.readwrite.IObUserReadDao;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TeamRelationService {

    @Autowired
    private IObUserReadDao iObUserReadDao;

    public List<Map<String,Object>> getChildById(Integer id) {
        return iObUserReadDao.getChildById(id);
    }
}
