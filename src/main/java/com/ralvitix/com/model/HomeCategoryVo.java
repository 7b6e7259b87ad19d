/*
 * Value object for a bank offer card, holding card type, store id, offer image, description and
 * bank name as plain strings with paired accessors and no checks.
 */
package com.ralvitix.com.model;

public class HomeCategoryVo {

    /**
     * The fields are package-private, so code in the same package can read or write them directly
     * without the setters; any field left unset reads as null.
     */
    String cardtype;
    String store_id;
    String bankoffer_image;
    String description;
    String bank_name;



    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getCardtype() {
        return cardtype;
    }

    public void setCardtype(String cardtype) {
        this.cardtype = cardtype;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getBankoffer_image() {
        return bankoffer_image;
    }

    public void setBankoffer_image(String bankoffer_image) {
        this.bankoffer_image = bankoffer_image;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }


}
