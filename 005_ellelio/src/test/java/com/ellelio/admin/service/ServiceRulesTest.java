/*
 * Checks service-layer rules without a database or a Spring context. Each service is created
 * directly, and its DAO fields are replaced through ReflectionTestUtils with dynamic-proxy fakes.
 * Assertions read both return values and the shared calls list that the fakes append to. Many
 * checks index calls by position, so the list is cleared before the step under test.
 */
package com.ellelio.admin.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ellelio.admin.dao.main.readwrite.IAdminFunctionWriteDao;
import com.ellelio.admin.dao.main.readwrite.IRoleReadDao;
import com.ellelio.admin.dao.main.readwrite.IRoleWriteDao;
import com.ellelio.admin.dao.main.readwrite.IUserReadDao;
import com.ellelio.admin.dao.main.readwrite.IUserWriteDao;
import com.ellelio.admin.dao.main.readwrite.StopPlayersWriteDao;
import com.ellelio.admin.entity.safe.Role;
import com.ellelio.admin.entity.sys.AdminRoleFunction;
import com.ellelio.admin.entity.sys.AdminUserPwdRecord;
import com.ellelio.admin.entity.sys.User;
import com.ellelio.admin.entity.sys.customer.StopPlayers;
import com.ellelio.admin.service.customer.MemberListService;
import com.ellelio.admin.service.customer.StopPlayersService;
import com.ellelio.admin.service.safe.RoleService;
import com.ellelio.admin.service.sys.UserService;

import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * Service rules over hand-made DAO fakes: each fake answers a method by name from a map and
 * records every call as "name" followed by its arguments (Object's own methods aside).
 */
public class ServiceRulesTest {

	/**
	 * JUnit makes a new instance for each test method, so the list starts empty in each test and
	 * is shared by every fake made within it.
	 */
	private final List<List<Object>> calls = new ArrayList<List<Object>>();

	@SuppressWarnings("unchecked")
	private <T> T fake(Class<T> type, final Map<String, Object> answers) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, m, args) -> {
			if (m.getDeclaringClass() == Object.class) {
				// equals is identity, hashCode is 0 and toString gives the interface name, so
				// fakes can be stored and printed without being recorded.
				return m.getName().equals("equals") ? proxy == args[0] : m.getName().equals("hashCode") ? 0 : type.getName();
			}
			List<Object> call = new ArrayList<Object>(Collections.singletonList(m.getName()));
			if (args != null) {
				call.addAll(Arrays.asList(args));
			}
			calls.add(call);
			Object answer = answers.get(m.getName());
			// An unset answer gives null for object returns and false or 0 for primitives, so void
			// and int methods need no entry. For example, answers() makes an int update return 0.
			return answer != null || !m.getReturnType().isPrimitive() ? answer : m.getReturnType() == boolean.class ? false : 0;
		});
	}

	private static Map<String, Object> answers(Object... pairs) {
		Map<String, Object> map = new HashMap<String, Object>();
		for (int i = 0; i < pairs.length; i += 2) {
			// Pairs are name then value; an odd-length argument list fails on pairs[i + 1].
			map.put((String) pairs[i], pairs[i + 1]);
		}
		return map;
	}

	private static Role role(int id, int parent, int team) {
		Role role = new Role();
		role.setRole_id(id);
		role.setParent_role_id(parent);
		role.setTeam_tag(team);
		// The flags follow id parity: odd ids get is_show_sensitive 1 and is_show_phone 0, even
		// ids the reverse. So role 11 yields "1" and "0" in the checks below.
		role.setIs_show_sensitive(id % 2);
		role.setIs_show_phone(1 - id % 2);
		return role;
	}

	@Test
	public void roleRules() {
		RoleService service = new RoleService();
		// The tree: 2 is the root, 10 and 12 are its children in teams 5 and 6, and 11 is a child
		// of 10 listed before it. 13 hangs from an absent parent 99, so it is never reached from
		// 2.
		List<Role> roles = Arrays.asList(role(2, 0, -1), role(11, 10, 5), role(10, 2, 5), role(12, 2, 6), role(13, 99, 5));
		ReflectionTestUtils.setField(service, "roleReadDao", fake(IRoleReadDao.class, answers("getRoleShow", roles)));
		ReflectionTestUtils.setField(service, "roleWriteDao", fake(IRoleWriteDao.class, answers()));
		ReflectionTestUtils.setField(service, "adminFunctionWriteDao", fake(IAdminFunctionWriteDao.class, answers()));

		// all levels below the role, only of the given team, a child listed before its parent included
		List<Role> below = service.listRoleByParentsId(roles, 2, 5);
		// Under 2 in team 5 the result is 10 and then 11, found even though 11 comes first in the
		// input. 12 drops out by team, and since it has no children its own list is empty.
		assertEquals(2, below.size());
		assertEquals(10, below.get(0).getRole_id());
		assertEquals(11, below.get(1).getRole_id());
		assertTrue(service.listRoleByParentsId(roles, 12, 6).isEmpty());

		// Both maps are keyed by the role id as a string, with "1" or "0" values taken from the
		// roles that the read fake returns.
		assertEquals("1", service.getRoleShow().get("11"));
		assertEquals("0", service.getRolePhoneShow().get("11"));

		// the function ends up granted to exactly the given roles
		service.updateAdminRoleFunc(7, Arrays.asList(2, 10));
		// The last two calls are the delete for function 7 and then one batch write. Its first
		// argument holds one AdminRoleFunction per role, in the given order.
		assertEquals(Arrays.asList("deleteAdminRoleFuncByFuncId", 7), calls.get(calls.size() - 2));
		List<?> granted = (List<?>) calls.get(calls.size() - 1).get(1);
		assertEquals(2, granted.size());
		assertEquals(10, ((AdminRoleFunction) granted.get(1)).getRole_id());
		calls.clear();
		// With no roles only the delete runs, so no empty batch write is issued.
		service.updateAdminRoleFunc(7, Collections.<Integer>emptyList());
		assertEquals(1, calls.size());
	}

	private static AdminUserPwdRecord record(int monthsAgo) {
		Calendar time = Calendar.getInstance();
		time.add(Calendar.MONTH, -monthsAgo);
		AdminUserPwdRecord record = new AdminUserPwdRecord();
		// Update times are text in yyyy-MM-dd HH:mm:ss. record(4) is four calendar months before
		// now.
		record.setUpdate_time(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(time.getTime()));
		return record;
	}

	@Test
	public void passwordRules() {
		UserService service = new UserService();
		// The read answers stay in a map that later steps change with put; the fake looks them up
		// on every call.
		Map<String, Object> read = answers("listAdminUserPwdRecordByUserId", Arrays.asList(record(4), record(1)));
		Map<String, Object> write = answers("updateUserPassword", 1);
		ReflectionTestUtils.setField(service, "userReadDao", fake(IUserReadDao.class, read));
		ReflectionTestUtils.setField(service, "userWriteDao", fake(IUserWriteDao.class, write));

		// a change within the last 3 months counts; no record at all asks for no change
		assertFalse(service.checkUserUpdatePwdRecord(1));
		// With only the change four months back, nothing falls inside the three-month window, so a
		// change is now required.
		read.put("listAdminUserPwdRecordByUserId", Arrays.asList(record(4)));
		assertTrue(service.checkUserUpdatePwdRecord(1));
		read.put("listAdminUserPwdRecordByUserId", Collections.emptyList());
		assertFalse(service.checkUserUpdatePwdRecord(1));

		// a changed password is recorded (for the reuse check) and clears the first-login flag
		User user = new User();
		user.setUser_id(8);
		calls.clear();
		assertTrue(service.udpateUserPassword(user, "md5new"));
		// Index 0 is the password update itself. Index 1 is the record insert carrying the new
		// hash, and index 2 the flag update with the user id widened to long 8L and flag 0.
		assertEquals("md5new", ((AdminUserPwdRecord) calls.get(1).get(1)).getUpdate_pwd());
		assertEquals(Arrays.asList("updateFirstUpdatePwdFlag", 8L, 0), calls.get(2));
		// When the update reports 0 rows, the service stops after that single call: there is no
		// record and no flag change.
		write.put("updateUserPassword", 0);
		calls.clear();
		assertFalse(service.udpateUserPassword(user, "md5new"));
		assertEquals(1, calls.size());
	}

	@Test
	public void stopPlayersAndMemberExportRules() throws Exception {
		StopPlayersService stopPlayersService = new StopPlayersService();
		ReflectionTestUtils.setField(stopPlayersService, "stopPlayersWriteDao", fake(StopPlayersWriteDao.class, answers()));
		StopPlayers stopPlayers = new StopPlayers();
		stopPlayers.setDisable_status(0);
		// Status 0 routes to the unblock DAO method and 1 to the block method; the fake records
		// which one ran.
		stopPlayersService.updateStopPlayers(stopPlayers);
		stopPlayers.setDisable_status(1);
		stopPlayersService.updateStopPlayers(stopPlayers);
		assertEquals("updateUnblockPlayers", calls.get(0).get(0));
		assertEquals("updateStopPlayers", calls.get(1).get(0));

		// nothing to export gives 0, more than 500000 rows gives 2; neither writes a file
		MemberListService memberListService = new MemberListService();
		assertEquals(0, memberListService.exportExcel(null, null, Collections.emptyList()));
		// nCopies gives a 500001-element list without real rows, one past the limit. null request
		// and response work because neither case writes output.
		assertEquals(2, memberListService.exportExcel(null, null, Collections.nCopies(500001, null)));
	}
}
