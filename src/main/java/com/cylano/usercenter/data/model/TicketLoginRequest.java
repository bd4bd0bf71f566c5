/*
 * Ticket login body: a ticket string plus a blowfish field.
 */
package com.cylano.usercenter.data.model;

public class TicketLoginRequest {

    public String ticket;
    public String blowfish;
}
