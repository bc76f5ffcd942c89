/*
 * Holds one list row's values as Strings, copied from one API JSON object by a screen's fill
 * method and read back by that screen's adapter. The shown fill methods each set only their own
 * keys, so on any one Product the other fields stay null. The fields therefore group by screen
 * rather than forming one record. Setters do no checks or conversion.
 */
package com.obmenex.studentarea;

/**
 * One row of a list screen, filled from one JSON object of the school's API. Every value is a
 * String, as it goes to TextView.setText.
 */
public class Product {

    /**
     * title and description come from VideoStudyPage's fill; description is read back through
     * getDesc, not a getDescription.
     */
    private String title;
    private String description;
    private String smsdata;
    /**
     * Set by both the file lists (downloadclassnote and its subclasses) and rc_exammarks, so a
     * change of meaning here reaches both kinds of row.
     */
    private String subjectfullname;
    /**
     * maxmarks and marks hold one subject's exam result from rc_exammarks, kept as text so they
     * reach a TextView without number parsing.
     */
    private String maxmarks;
    private String marks;
    /**
     * monthname, due, paid and balance are set by both feeinfoall and transportdetails, so one
     * fee-row shape serves both screens.
     */
    private String monthname;
    private String due;
    private String paid;
    private String balance;
    /**
     * The test* fields are filled by testmarks and are kept apart from examname and marks, which
     * belong to the exam screens.
     */
    private String testexamname;
    private String testsubjectname;
    private String testmaxmarks;
    private String testmarks;
    /**
     * transportdetails copies transportname and stopagename into every row along with that month's
     * fee values, so they repeat down the list.
     */
    private String transportname;
    private String stopagename;
    /**
     * termid and examid come from rc_examname's rows as strings, under the key names that
     * rc_exammarks reads from stumarkspreference.
     */
    private String termid;
    private String examid;
    private String examname;
    private String termname;
    /**
     * chapterno, titlename, filename and uploaddate make up a file row; filename is the name under
     * the server's uploads folder that the video player and PDF viewers append to the web base
     * address.
     */
    private String chapterno;
    private String titlename;
    private String filename;
    private String uploaddate;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSmsdata() {
        return smsdata;
    }

    public void setSmsdata(String smsdata) {
        this.smsdata = smsdata;
    }

    public String getSubjectfullname() {
        return subjectfullname;
    }

    public void setSubjectfullname(String subjectfullname) {
        this.subjectfullname = subjectfullname;
    }

    public String getMaxmarks() {
        return maxmarks;
    }

    public void setMaxmarks(String maxmarks) {
        this.maxmarks = maxmarks;
    }

    public String getmarks() {
        return marks;
    }

    public void setmarks(String marks) {
        this.marks = marks;
    }

    public String getMonthname() {
        return monthname;
    }

    public void setMonthname(String monthname) {
        this.monthname = monthname;
    }

    public String getDue() {
        return due;
    }

    public void setDue(String due) {
        this.due = due;
    }

    public String getPaid() {
        return paid;
    }

    public void setPaid(String paid) {
        this.paid = paid;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getTestExamname() {
        return testexamname;
    }

    public void setTestExamname(String testexamname) {
        this.testexamname = testexamname;
    }

    public String getTestSubjectName() {
        return testsubjectname;
    }

    public void setTestSubjectName(String testsubjectname) {
        this.testsubjectname = testsubjectname;
    }

    public String getTestMaxMarks() {
        return testmaxmarks;
    }

    public void setTestMaxMarks(String testmaxmarks) {
        this.testmaxmarks = testmaxmarks;
    }

    public String getTestMarks() {
        return testmarks;
    }

    public void setTestMarks(String testmarks) {
        this.testmarks = testmarks;
    }

    public String getTransportname() {
        return transportname;
    }

    public void setTransportname(String transportname) {
        this.transportname = transportname;
    }

    public String getStopagename() {
        return stopagename;
    }

    public void setStopagename(String stopagename) {
        this.stopagename = stopagename;
    }

    public String getTermid() {
        return termid;
    }

    public void setTermid(String termid) {
        this.termid = termid;
    }

    public String getExamid() {
        return examid;
    }

    public void setExamid(String examid) {
        this.examid = examid;
    }

    public String getExamname() {
        return examname;
    }

    public void setExamname(String examname) {
        this.examname = examname;
    }

    public String getTermname() {
        return termname;
    }

    public void setTermname(String termname) {
        this.termname = termname;
    }

    public String getChapterno() {
        return chapterno;
    }

    public void setChapterno(String chapterno) {
        this.chapterno = chapterno;
    }

    public String getTitlename() {
        return titlename;
    }

    public void setTitlename(String titlename) {
        this.titlename = titlename;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getUploaddate() {
        return uploaddate;
    }

    public void setUploaddate(String uploaddate) {
        this.uploaddate = uploaddate;
    }
}
