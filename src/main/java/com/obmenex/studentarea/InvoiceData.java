/*
 * Holds one invoice's fields in public fields that callers set and read directly, with no checks.
 */
package com.obmenex.studentarea;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Model to store the invoice information
 */
public class InvoiceData {

    public int id;
    public int invoiceNumber;
    public BigDecimal amountDue;
    public BigDecimal invoiceAmount;
    public Date invoiceDate;
    public String customerName;
    public String customerAddress;

}
