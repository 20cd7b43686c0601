/*
 * Extends DrillingModel with lists of drilling targets and drilling items, so one object carries a
 * drilling model together with its children. RoleDragChartOutModel holds a list of these, and both
 * lists stay null until set.
 */
package com.ellelio.admin.web.safe.model;

import com.ellelio.admin.entity.data.drilling.DrillingItemModel;
import com.ellelio.admin.entity.data.drilling.DrillingModel;
import com.ellelio.admin.entity.data.drilling.DrillingTargetModel;

import java.util.List;

public class RoleDrillingModelModel extends DrillingModel {
	private List<DrillingTargetModel> drillingTargets;
	private List<DrillingItemModel> drillingItems;
	public List<DrillingTargetModel> getDrillingTargets() {
		return drillingTargets;
	}
	public void setDrillingTargets(List<DrillingTargetModel> drillingTargets) {
		this.drillingTargets = drillingTargets;
	}
	public List<DrillingItemModel> getDrillingItems() {
		return drillingItems;
	}
	public void setDrillingItems(List<DrillingItemModel> drillingItems) {
		this.drillingItems = drillingItems;
	}
}
