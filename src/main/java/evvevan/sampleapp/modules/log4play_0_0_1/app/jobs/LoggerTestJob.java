package jobs;

import play.Logger;
import play.Play;
import play.jobs.OnApplicationStart;
import play.jobs.Job;

// Writes a numbered server log line every five seconds while in DEV mode
@OnApplicationStart(async = true)
public class LoggerTestJob extends Job {

    @Override
    public void doJob() {
        // Only DEV mode enters this loop, which runs until the job's thread is interrupted; in
        // other modes the job ends at once.
        if(Play.mode == Play.Mode.DEV) {
            String id = "Log4Play - ServerLog" ;
            int i = 0 ;
            while(true) {
                Logger.info("%s : %d" , id, i++) ;
                try {
                    Thread.sleep(5000) ;
                }catch(InterruptedException ex) {
                    // An interrupt, as on application stop or reload, is logged and ends the job.
                    Logger.error(ex, "Sleep failed !") ;
                    return ;
                }
            }
        }
    }
}
