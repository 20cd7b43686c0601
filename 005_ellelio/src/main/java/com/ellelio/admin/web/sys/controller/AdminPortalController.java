/*
 * Spring MVC controller for administering portals, the panels inside them and the plugins placed
 * on panels, all stored through PortalService. Most actions change data and then redirect to
 * adminPortalManager.do, passing a select_id that picks the selected node. They report their
 * outcome by calling PagePrompts with the request, and the manager page calls
 * PagePrompts.outPagePrompts to read it. The controller also supports previewing and
 * drag-reordering a portal's layout, and exporting or importing whole portal trees as nested XML.
 * It keeps no state between requests except the servlet context, which is only used for the
 * upload.
 */
package com.ellelio.admin.web.sys.controller;

import com.ellelio.admin.entity.sys.AdminPanel;
import com.ellelio.admin.entity.sys.AdminPanelPlugin;
import com.ellelio.admin.entity.sys.AdminPortal;
import com.ellelio.admin.service.sys.PortalService;
import com.ellelio.admin.support.util.ConstUtil;
import com.ellelio.admin.support.util.DBUtil;
import com.ellelio.admin.support.util.ExportXmlUtil;
import com.ellelio.admin.support.util.JReflectionUtil;
import com.ellelio.admin.support.util.PagePrompts;
import com.ellelio.admin.web.common.model.BaseModel;
import com.ellelio.admin.web.sys.form.AdminPanelForm;
import com.ellelio.admin.web.sys.form.AdminPortalForm;

import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.jdom.Document;
import org.jdom.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.context.ServletContextAware;
import org.springframework.web.multipart.commons.CommonsMultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * Implements ServletContextAware so the container injects the ServletContext, which the XML import
 * passes on to ExportXmlUtil.parserXml.
 */
@Controller
@RequestMapping("sys/portal/")
public class AdminPortalController implements ServletContextAware {
	final Logger logger = LoggerFactory.getLogger(getClass());
	/**
	 * Every data-changing action except the ajax sort and the export returns this redirect, so a
	 * browser refresh after an action reloads the manager page instead of repeating the POST.
	 */
	private static final String REDIRECT_ADMINPORTALMANAGER = "redirect:/sys/portal/adminPortalManager.do";
	@Autowired
	private PortalService portalService;
	/**
	 * Set once by setServletContext before requests are served, and read only by
	 * importAdminPortal.
	 */
	private ServletContext servletContext;

	@Override
	public void setServletContext(ServletContext servletContext) {
		this.servletContext = servletContext;
	}

	@RequestMapping("adminPortalManager.do")
	public ModelAndView adminPortalManager(@RequestParam(value = "select_id", required = false, defaultValue = "0") int select_id, HttpServletRequest request) {
		ModelAndView model = new ModelAndView();
		// Reads the success or error prompt that the redirecting action recorded with
		// inPagePrompts* on the request.
		PagePrompts.outPagePrompts(model, request);
		List<String> portalTree = portalService.listAdminPortalTree();
		List<AdminPortal> adminPortal = portalService.listAdminPortal();
		model.addObject("select_id", select_id);
		model.addObject("portalTree", portalTree);
		model.addObject("adminPortal", adminPortal);
		return model;
	}

	// 排序门户或面板位置
	@ResponseBody
	@RequestMapping("ajaxSortPortalAction.do")
	public BaseModel ajaxSortPortalAction(@RequestParam(value = "id_type", required = true, defaultValue = "1") int id_type, @RequestParam(value = "move_ids", required = true, defaultValue = "") String move_ids) {
		BaseModel model = new BaseModel();
		List<Integer> id_list = new ArrayList<Integer>();
		// A blank move_ids gives an empty list, which is still passed to the service. A
		// non-numeric entry makes parseInt throw here, outside both try blocks, so that exception
		// is not turned into a retCode.
		if (!StringUtils.isBlank(move_ids)) {
			String[] ids = move_ids.split(",");
			for (int i = 0; i < ids.length; i++) {
				id_list.add(Integer.parseInt(ids[i]));
			}
		}
		if (id_type == 1) {
			try {
				portalService.sortAdminPortal(id_list);
			} catch (Exception e) {
				// Failures become retCode 0 plus a message in the JSON body. The ajax caller sees
				// a normal response, not an HTTP error.
				model.setRetCode(0);
				model.setRetMsg("排序门户位置出错");
				logger.error("排序门户异常：", e.getMessage());
				e.printStackTrace();
			}
		}
		if (id_type == 2) {
			try {
				portalService.sortAdminPanel(id_list);
			} catch (Exception e) {
				model.setRetCode(0);
				model.setRetMsg("排序面板位置出错");
				logger.error("排序面板异常：", e.getMessage());
				e.printStackTrace();
			}
		}

		return model;
	}

	// 增加面板
	@RequestMapping("addAdminPanelAction.do")
	public ModelAndView addAdminPanelAction(@RequestParam(value = "select_id", required = false, defaultValue = "0") int select_id, AdminPanelForm adminPanelForm, HttpServletRequest request) {
		ModelAndView model = new ModelAndView(REDIRECT_ADMINPORTALMANAGER);
		AdminPanel adminPanel = new AdminPanel();
		try {
			adminPanel = JReflectionUtil.formObjectFromObject(adminPanelForm, AdminPanel.class);
			portalService.addAdminPanel(adminPanel);
		} catch (Exception e) {
			logger.error("新增面板信息异常：", e.getMessage());
			PagePrompts.inPagePromptsError(request, "新增面板信息异常");
			e.printStackTrace();
			// On failure the redirect carries no select_id, so the manager page falls back to its
			// default of 0.
			return model;
		}
		model.addObject("select_id", adminPanel.getPanel_id());
		PagePrompts.inPagePromptsSuccess(request, "新增面板成功");
		return model;
	}

	// 修改面板
	@RequestMapping("editAdminPanelAction.do")
	public ModelAndView editAdminPanelAction(AdminPanelForm adminPanelForm, HttpServletRequest request) {
		ModelAndView model = new ModelAndView(REDIRECT_ADMINPORTALMANAGER);
		AdminPanel adminPanel = new AdminPanel();
		try {
			adminPanel = JReflectionUtil.formObjectFromObject(adminPanelForm, AdminPanel.class);
			portalService.editAdminPanel(adminPanel);
		} catch (Exception e) {
			logger.error("修改面板信息异常：", e.getMessage());
			PagePrompts.inPagePromptsError(request, "修改面板信息异常");
			e.printStackTrace();
			return model;
		}
		model.addObject("select_id", adminPanel.getPanel_id());
		PagePrompts.inPagePromptsSuccess(request, "修改面板成功");
		return model;
	}

	// 删除面板
	@RequestMapping("deleteAdminPanelAction.do")
	public ModelAndView deleteAdminPanelAction(@RequestParam(value = "select_id", required = false, defaultValue = "0") int select_id, @RequestParam(value = "panel_id", required = true, defaultValue = "0") int panel_id, HttpServletRequest request) {
		ModelAndView model = new ModelAndView(REDIRECT_ADMINPORTALMANAGER);
		try {
			portalService.deleteAdminPanel(panel_id);
		} catch (Exception e) {
			logger.error("删除面板信息异常：", e.getMessage());
			PagePrompts.inPagePromptsError(request, "删除面板信息异常");
			e.printStackTrace();
			return model;
		}
		model.addObject("select_id", select_id);
		PagePrompts.inPagePromptsSuccess(request, "删除面板成功");
		return model;
	}

	// 新增面板插件
	@RequestMapping("addPanelPluginAction.do")
	public ModelAndView addPanelPluginAction(@RequestParam(value = "select_id", required = true, defaultValue = "0") int select_id, @RequestParam(value = "panel_panel_id", required = true, defaultValue = "0") int panel_id, @RequestParam(value = "panel_plugin_id", required = true, defaultValue = "0") int plugin_id, @RequestParam(value = "panel_plugin_flag_title", required = true, defaultValue = "-1") int panel_plugin_flag_title, @RequestParam(value = "panel_plugin_width", required = true, defaultValue = "span1") String plugin_width, @RequestParam(value = "panel_plugin_height", required = true, defaultValue = "0") int plugin_height, @RequestParam(value = "panel_plugin_sort", required = true, defaultValue = "0") int plugin_sort, HttpServletRequest request) {
		ModelAndView model = new ModelAndView(REDIRECT_ADMINPORTALMANAGER);
		AdminPanelPlugin adminPanelPlugin = new AdminPanelPlugin();
		adminPanelPlugin.setPanel_id(panel_id);
		adminPanelPlugin.setPlugin_id(plugin_id);
		adminPanelPlugin.setFlag_title(panel_plugin_flag_title);
		adminPanelPlugin.setPlugin_width(plugin_width);
		adminPanelPlugin.setPlugin_height(plugin_height);
		adminPanelPlugin.setPlugin_sort(plugin_sort);
		// A new plugin always starts with an empty title style and the "stats-up" icon style.
		// editPanelPluginAction is the only place that changes these two values.
		adminPanelPlugin.setTitle_style("");
		adminPanelPlugin.setIcons_style("stats-up");
		try {
			portalService.addAdminPanelPlugin(adminPanelPlugin);
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("新增面板插件异常：", e.getMessage());
			PagePrompts.inPagePromptsError(request, "新增面板插件异常");
			e.printStackTrace();
			return model;
		}
		model.addObject("select_id", select_id);
		PagePrompts.inPagePromptsSuccess(request, "新增面板插件成功");
		return model;
	}

	// 新增门户
	@RequestMapping("addAdminPortalAction.do")
	public ModelAndView addAdminPortalAction(AdminPortalForm form, HttpServletRequest request) {
		ModelAndView model = new ModelAndView(REDIRECT_ADMINPORTALMANAGER);
		AdminPortal adminPortal = new AdminPortal();
		try {
			BeanUtils.copyProperties(form, adminPortal);
			// When the table has rows, the id comes from getMaxAdminPortalId. When it is empty the
			// first portal gets id 1.
			if (portalService.adminPortalHasRecord()) {
				adminPortal.setPortal_id(portalService.getMaxAdminPortalId());
			} else {
				adminPortal.setPortal_id(1);
			}
			portalService.addAdminPortal(adminPortal);
		} catch (Exception e) {
			logger.error("新增门户信息异常：", e.getMessage());
			PagePrompts.inPagePromptsError(request, "新增门户信息异常");
			e.printStackTrace();
			return model;
		}
		// Portals are selected with an offset of 10000, so portal 3 becomes select_id 10003. This
		// keeps portal selections apart from panel ids, which are passed without an offset.
		model.addObject("select_id", 10000 + adminPortal.getPortal_id());
		PagePrompts.inPagePromptsSuccess(request, "新增门户信息成功");
		return model;
	}

	// 修改门户信息
	@RequestMapping("editAdminPortalAction.do")
	public ModelAndView editAdminPortalAction(AdminPortalForm form, HttpServletRequest request) {
		ModelAndView model = new ModelAndView(REDIRECT_ADMINPORTALMANAGER);
		AdminPortal adminPortal = new AdminPortal();
		try {
			BeanUtils.copyProperties(form, adminPortal);
			portalService.editAdminPortal(adminPortal);
		} catch (Exception e) {
			logger.error("修改门户信息异常：", e.getMessage());
			PagePrompts.inPagePromptsError(request, "修改门户信息异常");
			e.printStackTrace();
			return model;
		}
		model.addObject("select_id", 10000 + adminPortal.getPortal_id());
		PagePrompts.inPagePromptsSuccess(request, "修改门户信息成功");
		return model;
	}

	// 删除门户
	@RequestMapping("deleteAdminPortalAction.do")
	public ModelAndView deleteAdminPortalAction(@RequestParam(value = "portal_id", required = true, defaultValue = "0") int portal_id, HttpServletRequest request) {
		ModelAndView model = new ModelAndView(REDIRECT_ADMINPORTALMANAGER);
		try {
			portalService.deleteAdminPortal(portal_id);
		} catch (Exception e) {
			logger.error("删除门户信息异常：", e.getMessage());
			PagePrompts.inPagePromptsError(request, "删除门户信息异常");
			e.printStackTrace();
			return model;
		}
		PagePrompts.inPagePromptsSuccess(request, "删除门户信息成功");
		return model;
	}

	// 删除面板插件
	@RequestMapping("deletePanelPluginAction.do")
	public ModelAndView deletePanelPluginAction(@RequestParam(value = "select_id", required = true, defaultValue = "0") int select_id, @RequestParam(value = "id", required = true, defaultValue = "0") int id, HttpServletRequest request) {
		ModelAndView model = new ModelAndView(REDIRECT_ADMINPORTALMANAGER);
		try {
			portalService.deleteAdminPanelPluginById(id);
		} catch (Exception e) {
			logger.error("删除面板插件异常：", e.getMessage());
			PagePrompts.inPagePromptsError(request, "删除面板插件异常");
			e.printStackTrace();
			return model;
		}
		model.addObject("select_id", select_id);
		PagePrompts.inPagePromptsSuccess(request, "删除面板插件成功");
		return model;
	}

	// 门户预览
	@RequestMapping("previewAdminPortal.do")
	public ModelAndView previewAdminPortal(@RequestParam(value = "portal_id", required = false, defaultValue = "0") int portal_id, HttpServletRequest request) {
		ModelAndView model = new ModelAndView();
		if (portal_id == 0)
			return model;
		AdminPortal adminPortal = portalService.getAdminPortalById(portal_id);
		List<AdminPanel> adminPanels = portalService.getPortalPanelByPortalId(portal_id);
		// The portal and its panels are stored in the HTTP session, not in the model. They
		// therefore stay there after this request, and any later page in the same session sees the
		// most recently previewed portal.
		HttpSession session = request.getSession();
		session.removeAttribute("adminPortal");
		session.removeAttribute("adminPanels");
		session.setAttribute("adminPortal", adminPortal);
		session.setAttribute("adminPanels", adminPanels);
		model.addObject("portal_id", portal_id);
		return model;

	}

	// 门户预览排序
	@RequestMapping("previewAdminPortalAction.do")
	public ModelAndView previewAdminPortalAction(@RequestParam(value = "portal_id", required = true, defaultValue = "0") int portal_id, @RequestParam(value = "previewValue", required = true, defaultValue = "") String previewValue, HttpServletRequest request) {
		ModelAndView model = new ModelAndView(REDIRECT_ADMINPORTALMANAGER);
		if (portal_id == 0 || StringUtils.isBlank(previewValue))
			return model;
		try {
			// 第一层解析，解析面板
			// panel_1~panel_plugin_6,panel_plugin_8!panel_2~panel_plugin_2,panel_plugin_3!panel_3~panel_plugin_1,panel_plugin_4
			String[] fristPanelGroup = previewValue.split(ConstUtil.SPLIT_FH); // fristPanel的值panel_1~panel_plugin_6,panel_plugin_8
			// Each group has the form "panel_<id>" + separator + plugin list. In the comment's
			// example, "panel_2~panel_plugin_2,panel_plugin_3" gives panel_id 2 and the plugin
			// list "panel_plugin_2,panel_plugin_3".
			for (String fristPanel : fristPanelGroup) {
				// 第二层解析，解析组件和排序位置
				String panelValue = fristPanel.substring(0, fristPanel.indexOf(ConstUtil.SPLIT_MH)); // 是panel的值，panel_1
				int panel_id = Integer.parseInt(panelValue.replace("panel_", "")); // 面板ID，截取panel_1后面的值，即面板ID
				String pluginValue = fristPanel.substring(fristPanel.indexOf(ConstUtil.SPLIT_MH) + 1, fristPanel.length()); // 是panel_plugin_6,panel_plugin_8的值
				// 第三层解析，解析组件ID和排序位置
				if (StringUtils.isBlank(pluginValue))
					continue;
				String[] panelPluginGroup = pluginValue.split(ConstUtil.SPLIT_DH);
				List<Integer> panelPluginList = new ArrayList<Integer>();
				for (String panelPlugin : panelPluginGroup) {
					int panel_plugin_id = Integer.parseInt(panelPlugin.replace("panel_plugin_", "")); // 组件ID，截取panel_plugin_8后面的值，即组件ID
					panelPluginList.add(panel_plugin_id);
				}

				// 开始处理组件和面板的关系变化
				for (int i = 0; i < panelPluginList.size(); i++) {
					portalService.dragPortalPlugin(portal_id, panel_id, panelPluginList.get(i), i);
				}
			}

		} catch (Exception e) {
			PagePrompts.inPagePromptsError(request, "解析门户预览排序位置异常");
			e.printStackTrace();
		}
		return model;
	}

	// 编辑面板插件
	@RequestMapping("editPanelPluginAction.do")
	public ModelAndView editPanelPluginAction(@RequestParam(value = "select_id", required = true, defaultValue = "0") int select_id, @RequestParam(value = "id", required = true, defaultValue = "0") int id, @RequestParam(value = "flag_title", required = true, defaultValue = "1") int flag_title, @RequestParam(value = "plugin_height", required = true, defaultValue = "0") int plugin_height, @RequestParam(value = "plugin_width", required = true, defaultValue = "span4") String plugin_width, @RequestParam(value = "title_style", required = true, defaultValue = "") String title_style, @RequestParam(value = "icons_style", required = true, defaultValue = "") String icons_style, @RequestParam(value = "panel_sql", required = true, defaultValue = "") String panel_sql, HttpServletRequest request) {
		ModelAndView model = new ModelAndView(REDIRECT_ADMINPORTALMANAGER);
		AdminPanelPlugin adminPanelPlugin = new AdminPanelPlugin();
		adminPanelPlugin.setId(id);
		adminPanelPlugin.setFlag_title(flag_title);
		adminPanelPlugin.setPlugin_height(plugin_height);
		adminPanelPlugin.setPlugin_width(plugin_width);
		adminPanelPlugin.setTitle_style(title_style);
		adminPanelPlugin.setIcons_style(icons_style);
		// panel_sql comes straight from the request and is stored on the plugin. It is the only
		// field that this handler sets and the add handler does not.
		adminPanelPlugin.setPanel_sql(panel_sql);
		try {
			portalService.editAdminPanelPlugin(adminPanelPlugin);
		} catch (Exception e) {
			logger.error("修改面板插件异常：", e.getMessage());
			PagePrompts.inPagePromptsError(request, "修改面板插件异常");
			e.printStackTrace();
			return model;
		}
		model.addObject("select_id", select_id);
		PagePrompts.inPagePromptsSuccess(request, "修改面板插件成功");
		return model;
	}

	/** 导出门户XML文件开始 */
	@RequestMapping("exportAdminPortal.do")
	public void exportAdminPortal(@RequestParam(value = "portal_ids", defaultValue = "") String portal_ids, HttpServletResponse response, HttpServletRequest request) {
		List<Integer> portalIds = null;
		try {
			// If the id list cannot be parsed, the exception is only printed and portalIds stays
			// null. That null is still passed to listAdminPortalByIds.
			portalIds = DBUtil.getParamIntList(portal_ids);
		} catch (Exception e) {
			e.printStackTrace();
		}
		List<AdminPortal> adminPortals = portalService.listAdminPortalByIds(portalIds);
		Element rootNode = new Element("portals");
		Document doc = new Document(rootNode);
		for (AdminPortal adminPortal : adminPortals) {
			Element portalNode = new Element("portal");
			portalNode.addContent(new Element("portal_id").setText(DBUtil.getDBString(adminPortal.getPortal_id())));
			// portal_name and remark are set as they are, while the numeric fields go through
			// DBUtil.getDBString.
			portalNode.addContent(new Element("portal_name").setText(adminPortal.getPortal_name()));
			portalNode.addContent(new Element("portal_type").setText(DBUtil.getDBString(adminPortal.getPortal_type())));
			portalNode.addContent(new Element("portal_batch").setText(DBUtil.getDBString(adminPortal.getPortal_batch())));
			portalNode.addContent(new Element("portal_sort").setText(DBUtil.getDBString(adminPortal.getPortal_sort())));
			portalNode.addContent(new Element("remark").setText(adminPortal.getRemark()));
			// panels
			List<AdminPanel> adminPanels = portalService.getPortalPanelByPortalId(adminPortal.getPortal_id());
			if (adminPanels != null) {
				Element panelRoot = new Element("panels");
				for (AdminPanel adminPanel : adminPanels) {
					Element panelNode = new Element("panel");
					// Panel elements carry no panel_id, and plugin elements carry no panel or
					// portal id. The nesting in the XML is the only thing that records which
					// portal a panel belongs to and which panel a plugin belongs to.
					panelNode.addContent(new Element("panel_name").setText(DBUtil.getDBString(adminPanel.getPanel_name())));
					panelNode.addContent(new Element("panel_parent").setText(DBUtil.getDBString(adminPanel.getPanel_parent())));
					panelNode.addContent(new Element("panel_width").setText(DBUtil.getDBString(adminPanel.getPanel_width())));
					panelNode.addContent(new Element("panel_sort").setText(DBUtil.getDBString(adminPanel.getPanel_sort())));
					panelNode.addContent(new Element("panel_state").setText(DBUtil.getDBString(adminPanel.getPanel_state())));
					panelNode.addContent(new Element("panel_remark").setText(DBUtil.getDBString(adminPanel.getPanel_remark())));

					// The panel node is attached before its plugins are added. This works because
					// JDOM elements are live objects, so the plugins added later still appear
					// under the attached node.
					panelRoot.addContent(panelNode);

					// plugins
					List<AdminPanelPlugin> adminPanelPlugins = portalService.listAdminPanelPluginsByPanelId(adminPanel.getPanel_id());
					if (adminPanelPlugins != null) {
						Element pluginRoot = new Element("plugins");
						for (AdminPanelPlugin adminPanelPlugin : adminPanelPlugins) {
							Element pluginNode = new Element("plugin");
							pluginNode.addContent(new Element("plugin_id").setText(DBUtil.getDBString(adminPanelPlugin.getPlugin_id())));
							pluginNode.addContent(new Element("plugin_sort").setText(DBUtil.getDBString(adminPanelPlugin.getPlugin_sort())));
							pluginNode.addContent(new Element("plugin_width").setText(DBUtil.getDBString(adminPanelPlugin.getPlugin_width())));
							pluginNode.addContent(new Element("plugin_height").setText(DBUtil.getDBString(adminPanelPlugin.getPlugin_height())));
							pluginNode.addContent(new Element("flag_title").setText(DBUtil.getDBString(adminPanelPlugin.getFlag_title())));
							pluginNode.addContent(new Element("title_style").setText(DBUtil.getDBString(adminPanelPlugin.getTitle_style())));
							pluginNode.addContent(new Element("icons_style").setText(DBUtil.getDBString(adminPanelPlugin.getIcons_style())));
							pluginRoot.addContent(pluginNode);
						}
						panelNode.addContent(pluginRoot);
					}
				}
				portalNode.addContent(panelRoot);
			}
			rootNode.addContent(portalNode);
		}

		// The download name is fixed, so every export gets the same file name whichever portals it
		// contains.
		String fileName = "系统门户.xml";
		try {
			ExportXmlUtil.exportXml(doc, request, response, fileName);
		} catch (Exception e) {
			// An export failure is only logged. No prompt is set and nothing is returned to the
			// caller, because the response is written directly.
			logger.error("导出门户XML文件发送异常，异常信息：" + e.getMessage());
		}
	}

	/** 导出门户XML文件结束 */
	/** 导入门户XML文件开始 */
	@RequestMapping("importAdminPortal.do")
	public ModelAndView importAdminPortal(@RequestParam("fileUpload") CommonsMultipartFile mFile, HttpServletRequest request, Writer writer) {
		ModelAndView model = new ModelAndView(REDIRECT_ADMINPORTALMANAGER);

		// These three lists are parallel inputs to the service. portalIds and adminPortals have
		// one entry per portal element, in file order. adminPanels is a flat list over all
		// portals, and each panel points back to its portal through portal_id.
		List<Integer> portalIds = new ArrayList<Integer>();
		List<AdminPortal> adminPortals = new ArrayList<AdminPortal>();
		List<AdminPanel> adminPanels = new ArrayList<AdminPanel>();

		Document document = null;

		try {
			// 解析
			document = ExportXmlUtil.parserXml(servletContext, mFile, request);
			Element root = document.getRootElement();
			List<?> portalList = root.getChildren("portal");
			for (int i = 0; i < portalList.size(); i++) {
				Element portal = (Element) portalList.get(i);
				AdminPortal adminPortal = new AdminPortal();
				adminPortal.setPortal_id(DBUtil.getDBInt(portal.getChildText("portal_id")));
				adminPortal.setPortal_name(portal.getChildText("portal_name"));
				adminPortal.setPortal_sort(DBUtil.getDBInt(portal.getChildText("portal_sort")));
				adminPortal.setPortal_type(DBUtil.getDBInt(portal.getChildText("portal_type")));
				adminPortal.setPortal_batch(DBUtil.getDBInt(portal.getChildText("portal_batch")));
				adminPortal.setRemark(portal.getChildText("remark"));
				adminPortals.add(adminPortal);
				portalIds.add(adminPortal.getPortal_id());
				// 得到面板解析XML
				Element panels = portal.getChild("panels");
				List<?> panelList = panels.getChildren("panel");
				for (int j = 0; j < panelList.size(); j++) {
					Element panel = (Element) panelList.get(j);
					AdminPanel adminPanel = new AdminPanel();
					adminPanel.setPanel_name(panel.getChildText("panel_name"));
					adminPanel.setPanel_parent(DBUtil.getDBInt(panel.getChildText("panel_parent")));
					// The panel's portal_id is taken from the portal_id in the file. The panels
					// are therefore linked to the ids being imported, not to newly generated ids.
					adminPanel.setPortal_id(adminPortal.getPortal_id());
					adminPanel.setPanel_width(panel.getChildText("panel_width"));
					adminPanel.setPanel_sort(DBUtil.getDBInt(panel.getChildText("panel_sort")));
					adminPanel.setPanel_state(DBUtil.getDBInt(panel.getChildText("panel_state")));
					adminPanel.setPanel_remark(panel.getChildText("panel_remark"));
					// 得到插件解析XML
					Element plugins = panel.getChild("plugins");
					List<?> pluginList = plugins.getChildren("plugin");
					List<AdminPanelPlugin> adminPanelPlugins = new ArrayList<AdminPanelPlugin>();
					for (int k = 0; k < pluginList.size(); k++) {
						Element plugin = (Element) pluginList.get(k);
						AdminPanelPlugin adminPanelPlugin = new AdminPanelPlugin();
						adminPanelPlugin.setPlugin_id(DBUtil.getDBInt(plugin.getChildText("plugin_id")));
						adminPanelPlugin.setPlugin_sort(DBUtil.getDBInt(plugin.getChildText("plugin_sort")));
						adminPanelPlugin.setPlugin_width(plugin.getChildText("plugin_width"));
						adminPanelPlugin.setPlugin_height(DBUtil.getDBInt(plugin.getChildText("plugin_height")));
						adminPanelPlugin.setFlag_title(DBUtil.getDBInt(plugin.getChildText("flag_title")));
						adminPanelPlugin.setTitle_style(plugin.getChildText("title_style"));
						adminPanelPlugin.setIcons_style(plugin.getChildText("icons_style"));
						adminPanelPlugins.add(adminPanelPlugin);
					}
					// Plugins are attached to their panel object, not collected into a separate
					// list. The service receives them only through each panel in adminPanels.
					adminPanel.setChildAdminPlugins(adminPanelPlugins);
					adminPanels.add(adminPanel);
				}
			}
		} catch (Exception e) {
			// Parse errors are logged only at debug level. The user still sees the exception
			// message in the error prompt.
			logger.debug(" 上传文件过程中发生错误:" + e);
			PagePrompts.inPagePromptsError(request, "导入失败，发生异常：" + e.getMessage());
			return model;
		}
		// A document whose root has no portal children parses without error but is rejected here,
		// so the service is never called with empty lists.
		if (portalIds.isEmpty()) {
			PagePrompts.inPagePromptsError(request, "导入失败，解析内容为空");
			return model;
		}
		// 把拿到的插件信息插到数据库里面
		try {
			// Only failures from this call produce the database error prompt. Any rows written
			// before such a failure depend on the service's own handling.
			portalService.importAdminPlugin(portalIds, adminPortals, adminPanels);
		} catch (Exception e) {
			logger.error("将插件数据新增到数据库异常：" + e.getMessage());
			PagePrompts.inPagePromptsError(request, "将插件数据新增到数据库异常");
			return model;
		}

		PagePrompts.inPagePromptsSuccess(request, "导入成功");
		return model;
	}
	/** 导入门户XML文件结束 */
}
