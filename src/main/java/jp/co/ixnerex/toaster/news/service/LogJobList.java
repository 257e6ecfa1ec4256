/*
 * Debug message listing the jobs NewsHandler is about to run. apply formats jobList with a header
 * that carries its size, a newline between entries and a closing newline and brace. NewsHandler
 * logs it only on the path where jobs are run.
 */
package jp.co.ixnerex.toaster.news.service;

import unnamed.amf;
import unnamed.azg;
import unnamed.bia;
import unnamed.bmg;

public final class LogJobList extends bmg implements amf {
    public LogJobList(azg jobList) {
        super();
        this.jobList = jobList;
    }

    /**
     * The list is held as is, so the formatting work happens only when apply runs.
     */
    private final azg jobList;

    @Override
    public final Object apply() {
        // The header comes from jobList's size: for 2 jobs, the prefix is "List(2){" followed by a
        // newline.
        return new bia().g("getJobList() returned: ")
                .g(jobList.a(
                        new bia().g("List")
                                .g("(")
                                .g(Integer.valueOf(jobList.s()))
                                .g("){\n")
                                .toString(),
                        "\n",
                        "\n}"
                ))
                .toString();
    }

    public static final long serialVersionUID = 0L;
}
