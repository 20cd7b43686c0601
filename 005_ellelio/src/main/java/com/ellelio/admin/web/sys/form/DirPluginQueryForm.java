/*
 * Carries two text query filters, a plugin id and a plugin name, on top of whatever BaseForm
 * supplies; both start null and are stored unchanged.
 */
package com.ellelio.admin.web.sys.form;

import com.ellelio.admin.web.base.form.BaseForm;

public class DirPluginQueryForm extends BaseForm
{
	private String query_plugin_id;
	private String query_plugin_name;

	public String getQuery_plugin_id()
	{
		return query_plugin_id;
	}

	public void setQuery_plugin_id(String query_plugin_id)
	{
		this.query_plugin_id = query_plugin_id;
	}

	public String getQuery_plugin_name()
	{
		return query_plugin_name;
	}

	public void setQuery_plugin_name(String query_plugin_name)
	{
		this.query_plugin_name = query_plugin_name;
	}
}
