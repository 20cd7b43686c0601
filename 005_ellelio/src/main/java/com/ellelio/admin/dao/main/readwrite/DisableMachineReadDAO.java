/*
 * Paged listing and count of disabled machine rows, plus an update of one row from an entity.
 */
package com.ellelio.admin.dao.main.readwrite;

import com.ellelio.admin.entity.sys.DisableMachine;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface DisableMachineReadDAO {

    public int getDisableMachineListCount(@Param("model") DisableMachine model);

    public List<DisableMachine> ListAllDisableMachine(@Param("pageBegin") int pageBegin, @Param("pageEnd") int pageEnd, @Param("model") DisableMachine model);

    /**
     * Returns the affected-row count of the update.
     */
    public int updateDisableMachine(DisableMachine disableMachine);
}
