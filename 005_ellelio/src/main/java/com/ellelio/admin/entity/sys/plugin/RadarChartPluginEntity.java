/*
 * Carries one radar-chart entry: a direction value, a chart value and a series name, all held as
 * Strings. Numbers stay as text here, and this class neither parses nor checks them.
 */
package com.ellelio.admin.entity.sys.plugin;

public class RadarChartPluginEntity {

    private String directionValue;
    private String chartValue;
    private String serialName;

    public String getSerialName() {
        return serialName;
    }

    public void setSerialName(String serialName) {
        this.serialName = serialName;
    }

    public String getChartValue() {
        return chartValue;
    }

    public void setChartValue(String chartValue) {
        this.chartValue = chartValue;
    }

    public String getDirectionValue() {
        return directionValue;
    }

    public void setDirectionValue(String directionValue) {
        this.directionValue = directionValue;
    }
}
