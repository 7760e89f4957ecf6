package unnamed;

import com.ixratec.momo.ussd.UssdAutomationService;

/**
 * Runs one of two service steps: 0 resumes after submit, anything else processes the prompt.
 */
public final class UssdRunnable implements Runnable {
    public final int action;
    public final UssdAutomationService service;

    public UssdRunnable(UssdAutomationService service, int action) {
        this.action = action;
        this.service = service;
    }

    @Override
    public final void run() {
        // Only exactly 0 selects resume; any other value runs processPrompt.
        if (action == 0) {
            UssdAutomationService.resumeAfterSubmit(service);
        } else {
            UssdAutomationService.processPrompt(service);
        }
    }
}
