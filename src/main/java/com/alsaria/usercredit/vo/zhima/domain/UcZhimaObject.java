/*
 * Empty serializable base type shared by the DAS and watch list value objects.
 */
package com.alsaria.usercredit.vo.zhima.domain;

import java.io.Serializable;

/**
 * 芝麻信用API接口构造
 * 
 */
public abstract class UcZhimaObject implements Serializable {
	private static final long serialVersionUID = 1L;




}
