/*
 * Serializable value object for one watch list hit: codes, level, refresh time, a credibility
 * flag, classification strings and a list of extended entries, each behind a plain setter and
 * getter with no checks or copying.
 */
package com.alsaria.usercredit.vo.zhima.domain;

import java.util.Date;
import java.util.List;

/**
 * 芝麻风险名单
 * 
 */
public class UcZmWatchListDetail extends UcZhimaObject {

    /**
     * Fixed serialization id; changing it breaks deserializing earlier serialized instances.
     */
    private static final long serialVersionUID = 8176613786989443832L;

    // 业务单号
    private String bizCode;
    // 风险编码
    private String code;

    // 描述的详细类型,criminal：犯罪记录;criminalOrder：法院--犯罪、判决文书、失信、执行,
    // civil：法院--民事判决书,
    // other：其他,criminalCase：法院--犯罪--判决书,penalty：一场罚单;contactAmbiguous：联系人乱象;consumerArrearage：拖欠水电燃气费用
    // ps:不同的type取解码版对应的表获取详细信息
    private List<UcZmWatchListExtendInfo> extendInfo;

    // 被命中风险等级，有效值为 1-10，
    // 对应关系分别为 1-偷赖白名单、2-欺诈白名单、3-资质白名单、4-欺诈、5-赖账、6-资质、7-失信加强、8-失信、9-关系、10-前科
    private Long level;

    // 更新时间
    private Date refreshTime;

    // 欺诈/赖账的可信度:true：可信度高;false：可信度低;
    private Boolean settlement;

    // 描述的分层结果,specialList：风险名单;grayList：灰色名单;whiteList：白名单
    private String statement;

    // 风险状态
    private String status;

    // 描述的具体风险类型,deception：欺诈;default：赖账;qualifications：资质;dishonest：失信;relationship：关系;criminalOrder：前科
    private String type;

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public String getBizCode() {
        return this.bizCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }

    /**
     * Stores the caller's list itself, and getExtendInfo returns that same list, so edits through
     * either reference change this object; it may be null.
     */
    public void setExtendInfo(List<UcZmWatchListExtendInfo> extendInfo) {
        this.extendInfo = extendInfo;
    }

    public List<UcZmWatchListExtendInfo> getExtendInfo() {
        return this.extendInfo;
    }

    /**
     * Stored as given; no check here keeps it within the 1 to 10 range described on the field.
     */
    public void setLevel(Long level) {
        this.level = level;
    }

    public Long getLevel() {
        return this.level;
    }

    public void setRefreshTime(Date refreshTime) {
        this.refreshTime = refreshTime;
    }

    public Date getRefreshTime() {
        return this.refreshTime;
    }

    /**
     * Boxed Boolean, so it can be null as well as true or false; unboxing it in a condition
     * without a null check throws NullPointerException.
     */
    public void setSettlement(Boolean settlement) {
        this.settlement = settlement;
    }

    public Boolean getSettlement() {
        return this.settlement;
    }

    public void setStatement(String statement) {
        this.statement = statement;
    }

    public String getStatement() {
        return this.statement;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return this.status;
    }

    /**
     * Plain String; no check here limits it to the listed risk types.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }

}
