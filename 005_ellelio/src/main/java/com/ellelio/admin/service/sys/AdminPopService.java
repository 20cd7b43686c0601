/*
 * Manages pop-up configuration rows and their per-role settings in the main read-write database,
 * and runs each pop-up's stored statement on the data source named by its data_source_id.
 * Configuration methods run parameterized SQL through jdbcTemplateMainReadWrite. Update and delete
 * also remove the admin_pop_role rows of the affected ID, so any role settings wanted afterwards
 * have to be inserted again with addPopRole. The processPopType and getPopValue methods append
 * filters to a statement passed in by the caller, usually after wrapAdminPopRoleSql has filled in
 * the role fragment. They hand it to the private query helper, which returns each result row as a
 * JSON object string.
 */
package com.ellelio.admin.service.sys;

import com.alibaba.fastjson.JSON;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.AdminPop;
import com.ellelio.admin.entity.sys.AdminPopRole;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.service.sys.data.DynamicDataSourceManager;

import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 弹出框配置（config_plat_admin.admin_pop、admin_pop_role）及弹出框内容查询。
 * 弹出框语句在其数据源（data_source_id）上执行，每行结果为一个 JSON 对象字符串。
 */
@Service
public class AdminPopService {

	/**
	 * Shared select list for listAdminPop and getAdminPopById. BeanPropertyRowMapper maps each
	 * column to the matching AdminPop property, so a column added here needs a property to land
	 * in.
	 */
	private static final String COLUMNS = "pop_id, pop_name, pop_type, pop_column, pop_sql, create_time, pop_param_id,"
			+ " pop_param_name, pop_param_pinyin, data_source_id";
	/** 参数查询最多返回的行数 */
	private static final int MAX_ROWS = 100;

	@Autowired
	private JdbcTemplate jdbcTemplateMainReadWrite;
	@Autowired
	private DynamicDataSourceManager dynamicDataSourceManager;

	/**
	 * 弹出框分页列表：pop_id、pop_type 大于 0、pop_name 不为空、时间不为空时作条件
	 */
	public BasePageEntity<AdminPop> listAdminPop(AdminPop adminPop, String begin_time, String end_time, int pageNo, int pageRow) {
		// The always-true "1 = 1" lets every optional condition start with " and". args collects
		// the bind values in the same order as the placeholders are appended.
		StringBuilder where = new StringBuilder(" where 1 = 1");
		List<Object> args = new ArrayList<Object>();
		// A pop_id or pop_type of 0 or less means no filter on that column.
		if (adminPop.getPop_id() > 0) {
			where.append(" and pop_id = ?");
			args.add(adminPop.getPop_id());
		}
		if (adminPop.getPop_type() > 0) {
			where.append(" and pop_type = ?");
			args.add(adminPop.getPop_type());
		}
		if (StringUtils.isNotBlank(adminPop.getPop_name())) {
			where.append(" and pop_name like ?");
			// The name is a substring match: a pop_name of "vip" binds "%vip%".
			args.add("%" + adminPop.getPop_name() + "%");
		}
		if (StringUtils.isNotBlank(begin_time)) {
			where.append(" and create_time >= ?");
			args.add(begin_time);
		}
		if (StringUtils.isNotBlank(end_time)) {
			where.append(" and create_time <= ?");
			args.add(end_time);
		}
		// The count is run before the paging values are added to args, so it counts every matching
		// row, not one page.
		int allCounts = jdbcTemplateMainReadWrite.queryForObject("select count(*) from config_plat_admin.admin_pop" + where,
				Integer.class, args.toArray());
		// The offset and the row count are appended last to match "limit ?, ?" at the end of the
		// statement. pageNo 2 with pageRow 10 binds offset 10 and count 10.
		args.add((pageNo - 1) * pageRow);
		args.add(pageRow);
		List<AdminPop> resultList = jdbcTemplateMainReadWrite.query("select " + COLUMNS + " from config_plat_admin.admin_pop" + where
				+ " order by pop_id limit ?, ?", new BeanPropertyRowMapper<AdminPop>(AdminPop.class), args.toArray());
		BasePageEntity<AdminPop> pageInfo = new BasePageEntity<AdminPop>();
		pageInfo.setPageEnity(pageNo, pageRow, allCounts, resultList);
		return pageInfo;
	}

	/**
	 * 新增弹出框，返回其 ID（给定 pop_id 大于 0 时用它，否则由库生成）
	 */
	public int addAdminPop(final AdminPop adminPop) {
		// withId decides both the column list and the placeholders, so the insert binds 9 values
		// with an ID and 8 without. create_time comes from now() and has no placeholder.
		final boolean withId = adminPop.getPop_id() > 0;
		final String sql = "insert into config_plat_admin.admin_pop (" + (withId ? "pop_id, " : "") + "pop_name, pop_type, pop_column,"
				+ " pop_sql, create_time, pop_param_id, pop_param_name, pop_param_pinyin, data_source_id) values ("
				+ (withId ? "?, " : "") + "?, ?, ?, ?, now(), ?, ?, ?, ?)";
		KeyHolder keyHolder = new GeneratedKeyHolder();
		jdbcTemplateMainReadWrite.update(con -> {
			// RETURN_GENERATED_KEYS lets keyHolder receive the database-generated pop_id when none
			// was given.
			PreparedStatement ps = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
			// i advances after each bind, so the same sequence fits whether or not pop_id takes
			// the first slot. The last bind uses i without advancing it.
			int i = 1;
			if (withId) {
				ps.setInt(i++, adminPop.getPop_id());
			}
			ps.setString(i++, adminPop.getPop_name());
			ps.setInt(i++, adminPop.getPop_type());
			ps.setString(i++, adminPop.getPop_column());
			ps.setString(i++, adminPop.getPop_sql());
			ps.setString(i++, adminPop.getPop_param_id());
			ps.setString(i++, adminPop.getPop_param_name());
			ps.setString(i++, adminPop.getPop_param_pinyin());
			ps.setInt(i, adminPop.getData_source_id());
			return ps;
		}, keyHolder);
		// When an explicit ID was inserted, that value is returned and keyHolder is not read.
		return withId ? adminPop.getPop_id() : keyHolder.getKey().intValue();
	}

	/**
	 * 修改弹出框；ID 也可改，按修改前的 ID（pop_id_old，没有时为 pop_id）定位
	 */
	@Transactional
	public void updateAdminPop(AdminPop adminPop) {
		// The row is found by its previous ID so that pop_id itself can change. A pop_id_old of 0
		// or less means the ID stays the same. For example, pop_id_old 5 with pop_id 7 renumbers
		// row 5 to 7.
		int oldId = adminPop.getPop_id_old() > 0 ? adminPop.getPop_id_old() : adminPop.getPop_id();
		jdbcTemplateMainReadWrite.update("update config_plat_admin.admin_pop set pop_id = ?, pop_name = ?, pop_type = ?, pop_column = ?,"
				+ " pop_sql = ?, pop_param_id = ?, pop_param_name = ?, pop_param_pinyin = ?, data_source_id = ? where pop_id = ?",
				adminPop.getPop_id(), adminPop.getPop_name(), adminPop.getPop_type(), adminPop.getPop_column(), adminPop.getPop_sql(),
				adminPop.getPop_param_id(), adminPop.getPop_param_name(), adminPop.getPop_param_pinyin(), adminPop.getData_source_id(), oldId);
		// Role rows under the old ID are deleted in the same transaction; they are not carried
		// over to the new ID.
		delPopRoleByPopid(oldId);
	}

	/**
	 * 删除弹出框及其角色设置
	 */
	@Transactional
	public void deleteAdminPop(List<String> pop_ids) {
		// Each ID string is trimmed and parsed as an int. A non-numeric entry throws
		// NumberFormatException, and under Spring's default rollback rules the deletes already
		// done in the loop are undone.
		for (String pop_id : pop_ids) {
			jdbcTemplateMainReadWrite.update("delete from config_plat_admin.admin_pop where pop_id = ?", Integer.parseInt(pop_id.trim()));
			delPopRoleByPopid(Integer.parseInt(pop_id.trim()));
		}
	}

	public AdminPop getAdminPopById(int pop_id) {
		List<AdminPop> list = jdbcTemplateMainReadWrite.query("select " + COLUMNS + " from config_plat_admin.admin_pop where pop_id = ?",
				new BeanPropertyRowMapper<AdminPop>(AdminPop.class), pop_id);
		// query returns a list, so a missing ID yields null here instead of the
		// EmptyResultDataAccessException that queryForObject would throw.
		return list.isEmpty() ? null : list.get(0);
	}

	public void delPopRoleByPopid(int pop_id) {
		jdbcTemplateMainReadWrite.update("delete from config_plat_admin.admin_pop_role where pop_id = ?", pop_id);
	}

	/**
	 * Inserts one row per entry, in list order. Unless the caller runs it inside a transaction, a
	 * failure partway leaves the earlier rows inserted.
	 */
	public void addPopRole(List<AdminPopRole> popRoles) {
		for (AdminPopRole popRole : popRoles) {
			jdbcTemplateMainReadWrite.update("insert into config_plat_admin.admin_pop_role (pop_id, role_id, role_sql) values (?, ?, ?)",
					popRole.getPop_id(), popRole.getRole_id(), popRole.getRole_sql());
		}
	}

	public List<AdminPopRole> ListPopRole(Integer pop_id) {
		return jdbcTemplateMainReadWrite.query("select id, pop_id, role_id, role_sql from config_plat_admin.admin_pop_role where pop_id = ? order by id",
				new BeanPropertyRowMapper<AdminPopRole>(AdminPopRole.class), pop_id);
	}

	/**
	 * 该角色在该弹出框上的设置；没有时为 null
	 */
	public AdminPopRole getAdminPopRoleById(int pop_id, int role_id) {
		List<AdminPopRole> list = jdbcTemplateMainReadWrite.query(
				"select id, pop_id, role_id, role_sql from config_plat_admin.admin_pop_role where pop_id = ? and role_id = ?",
				new BeanPropertyRowMapper<AdminPopRole>(AdminPopRole.class), pop_id, role_id);
		// If several rows share the same pop and role, only the first one returned is used.
		return list.isEmpty() ? null : list.get(0);
	}

	/**
	 * [角色权限] 换成该角色的角色SQL（其中 [角色ID]、[操作员ID] 换成当前操作员的），角色没有设置时换成空
	 */
	public String wrapAdminPopRoleSql(String sql, AdminPopRole adminPopRole, User user) {
		// roleSql starts empty, so the role label is removed from the statement when there is no
		// role setting or it has no role SQL.
		String roleSql = "";
		if (adminPopRole != null && adminPopRole.getRole_sql() != null) {
			// The role and operator labels are filled only inside the role SQL, and the whole
			// fragment then replaces AdminPop.SQL_LABEL_ROLE in sql. Those labels elsewhere in sql
			// are left as they are.
			roleSql = adminPopRole.getRole_sql().replace(AdminPopRole.SQL_LABEL_ROLE_ID, String.valueOf(user.getRole_id()))
					.replace(AdminPopRole.SQL_LABEL_OPERATOR_ID, String.valueOf(user.getUser_id()));
		}
		return sql.replace(AdminPop.SQL_LABEL_ROLE, roleSql);
	}

	private List<String> query(AdminPop adminPop, String sql, int maxRows, Object... args) throws Exception {
		// The JdbcTemplate comes from dynamicDataSourceManager by the pop-up's data_source_id, so
		// the statement runs on that source and not on the main database.
		JdbcTemplate jdbcTemplate = dynamicDataSourceManager.getDataSourcePoolBySourceID(adminPop.getData_source_id());
		// maxRows is handed to the JDBC statement, where 0 means no limit. processPopTypeOne and
		// both getPopValue methods pass 0.
		jdbcTemplate.setMaxRows(maxRows);
		List<String> result = new ArrayList<String>();
		// queryForList yields each row as a column-name map, and fastjson writes each map as one
		// JSON object string.
		for (Map<String, Object> row : jdbcTemplate.queryForList(sql, args)) {
			result.add(JSON.toJSONString(row));
		}
		return result;
	}

	private String paramFilter(AdminPop adminPop) {
		// The three column names come from the pop-up's parameter ID, name and pinyin settings,
		// and the caller binds one pattern to all three placeholders. The fragment begins with
		// AND, so the statement it is appended to must already have a WHERE clause.
		return " AND (" + adminPop.getPop_param_id() + " LIKE ? OR " + adminPop.getPop_param_name() + " LIKE ? OR "
				+ adminPop.getPop_param_pinyin() + " LIKE ?)";
	}

	/**
	 * 搜索型：语句的全部结果
	 */
	public List<String> processPopTypeOne(String sql, AdminPop adminPop) throws Exception {
		// A maxRows of 0 applies no cap, so every row of the statement is returned.
		return query(adminPop, sql, 0);
	}

	/**
	 * 参数型（数据源类型 1，MySQL）：参数ID、名称或拼音含 param 的行，最多 100 行；param 为空时不过滤
	 */
	public List<String> processPopTypeTwo(String sql, AdminPop adminPop, String param) throws Exception {
		if (StringUtils.isBlank(param)) {
			// Without a search term, the first 100 rows are returned. The cap is applied twice: as
			// LIMIT text in the SQL and as the driver's max rows.
			return query(adminPop, sql + " LIMIT " + MAX_ROWS, MAX_ROWS);
		}
		// A param of "zh" becomes "%zh%" and is bound to the ID, name and pinyin LIKE placeholders
		// added by paramFilter.
		String like = "%" + param + "%";
		return query(adminPop, sql + paramFilter(adminPop) + " LIMIT " + MAX_ROWS, MAX_ROWS, like, like, like);
	}

	/**
	 * 参数型（数据源类型 2）：同上，行数由驱动限制，语句不加 LIMIT
	 */
	public List<String> processPopTypeTwo2(String sql, AdminPop adminPop, String param) throws Exception {
		if (StringUtils.isBlank(param)) {
			// Only the driver-level maxRows caps the result here, so statements for this source
			// need no LIMIT syntax.
			return query(adminPop, sql, MAX_ROWS);
		}
		String like = "%" + param + "%";
		return query(adminPop, sql + paramFilter(adminPop), MAX_ROWS, like, like, like);
	}

	/**
	 * 参数ID 等于 id 的行
	 */
	public List<String> getPopValueById(String sql, AdminPop adminPop, String id) throws Exception {
		// Appends an exact match on the configured parameter ID column. The statement must already
		// contain WHERE, and no row cap is applied.
		return query(adminPop, sql + " AND " + adminPop.getPop_param_id() + " = ?", 0, id);
	}

	/**
	 * 参数名称等于 name 的行
	 */
	public List<String> getPopValueByName(String sql, AdminPop adminPop, String name) throws Exception {
		// Works like getPopValueById, but matches on the configured parameter name column.
		return query(adminPop, sql + " AND " + adminPop.getPop_param_name() + " = ?", 0, name);
	}
}
