package com.obmenex.studentarea;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;

public class InvoicesTest {

    @Test
    public void twentyInvoicesWithDueAndAmountByIndex() {
        InvoiceData[] invoices = new Invoices().getInvoices();
        assertEquals(20, invoices.length);
        assertEquals(3, invoices[2].id);
        assertEquals(3, invoices[2].invoiceNumber);
        assertEquals(new BigDecimal("40.0"), invoices[2].amountDue);
        assertEquals(new BigDecimal("360.0"), invoices[2].invoiceAmount);
    }
}
