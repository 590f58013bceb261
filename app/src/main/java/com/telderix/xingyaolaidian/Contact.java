package com.telderix.xingyaolaidian;

/**
 * 本地保存的联系人: 姓名、号码与备注
 */
public class Contact {
    private Long id;
    private String name;
    private String number;
    private String desc;

    public Contact() {
    }

    public Contact(String name, String number, String desc) {
        this(null, name, number, desc);
    }

    public Contact(Long id, String name, String number, String desc) {
        this.id = id;
        this.name = name;
        this.number = number;
        this.desc = desc;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
