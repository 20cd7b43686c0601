/*
 * Reads and changes node IP rows through one JdbcTemplate: a list filtered by status, edits of a
 * node's address or status, and a switch that leaves one node open. Every update also stamps the
 * operator and the database's current time.
 */
package com.ellelio.admin.service.customer;

import com.ellelio.admin.entity.sys.customer.NodeIp;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 节点 IP 配置（config_plat_db.config_node_ip）；status 1 为开启，0 为关闭
 */
@Service
public class NodeIpService {

	@Autowired
	private JdbcTemplate jdbcTemplateMainReadWrite;

	/**
	 * 节点列表，按 id；nodeIp 的 status 不为空时只取该状态
	 */
	public List<NodeIp> getAllNodeIpList(NodeIp nodeIp) {
		String sql = "select id, node_ip, status, operater from config_plat_db.config_node_ip";
		List<Object> args = new ArrayList<Object>();
		if (nodeIp != null && nodeIp.getStatus() != null) {
			// The status goes in as a bind parameter, not into the SQL text; with no filter the
			// args array is empty.
			sql += " where status = ?";
			args.add(nodeIp.getStatus());
		}
		return jdbcTemplateMainReadWrite.query(sql + " order by id", new BeanPropertyRowMapper<NodeIp>(NodeIp.class), args.toArray());
	}

	/**
	 * 修改节点地址
	 */
	public int ajaxUpdateNodeIpConfig(NodeIp nodeIp) {
		// Returns the number of rows changed, which is 0 when no row has that id.
		return jdbcTemplateMainReadWrite.update("update config_plat_db.config_node_ip set node_ip = ?, operater = ?, update_time = now() where id = ?",
				nodeIp.getNode_ip(), nodeIp.getOperater(), nodeIp.getId());
	}

	/**
	 * 开启或关闭节点
	 */
	public int ajaxUpdateNodeIpOPenClosed(NodeIp nodeIp) {
		return jdbcTemplateMainReadWrite.update("update config_plat_db.config_node_ip set status = ?, operater = ?, update_time = now() where id = ?",
				nodeIp.getStatus(), nodeIp.getOperater(), nodeIp.getId());
	}

	/**
	 * 切换节点：只开启该节点，其余节点关闭；返回开启的行数
	 */
	@Transactional
	public int nodeUrlSwitch(NodeIp nodeIp) {
		// Closing the other nodes runs first. Under @Transactional both updates commit or roll
		// back together, so a failure in the second update also undoes the first. An id that
		// matches no row still closes every node and returns 0.
		jdbcTemplateMainReadWrite.update("update config_plat_db.config_node_ip set status = 0, operater = ?, update_time = now() where id <> ?",
				nodeIp.getOperater(), nodeIp.getId());
		return jdbcTemplateMainReadWrite.update("update config_plat_db.config_node_ip set status = 1, operater = ?, update_time = now() where id = ?",
				nodeIp.getOperater(), nodeIp.getId());
	}
}
