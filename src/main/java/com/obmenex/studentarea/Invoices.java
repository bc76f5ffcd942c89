/*
 * Builds a fixed array of 20 sample invoices with ids 1 to 20 and amounts that grow with the
 * index.
 */
package com.obmenex.studentarea;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Dummy class to generate some invoice information
 */
public class Invoices {

    public InvoiceData[] getInvoices() {
        InvoiceData[] invoices = new InvoiceData[20];
        for (int i = 0; i < invoices.length; i++) {
            InvoiceData invoice = new InvoiceData();
            invoice.id = i + 1;
            invoice.invoiceNumber = invoice.id;
            // Amount due rises by 20 per index and invoice amount by 120 per id. For example, i =
            // 2 gives id 3, amountDue 40.0 and invoiceAmount 360.0.
            invoice.amountDue = BigDecimal.valueOf(i * 20.0);
            invoice.invoiceAmount = BigDecimal.valueOf(invoice.id * 120.0);
            // Each invoice gets the current time at the moment it is built.
            invoice.invoiceDate = new Date();
            invoice.customerName = "Sample Customer";
            invoice.customerAddress = "12, Example Street, Sample City";
            invoices[i] = invoice;
        }
        return invoices;
    }
}
