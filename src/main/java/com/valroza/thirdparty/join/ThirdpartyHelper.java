/*
 * Four queries for the application name, display metrics, IMEI and version strings.
 */
package com.valroza.thirdparty.join;

/**
 * 提供的一些帮助接口
 */
public interface ThirdpartyHelper {
	String getApplicationName();

	String getDisplayMetrics();

	String getIMEI();

	String[] getVersion();
}
